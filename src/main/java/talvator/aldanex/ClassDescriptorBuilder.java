/*
 * Builds a type descriptor for a class by reflection. It walks from the class up its superclass
 * chain, merging each level's getters, setters and declared fields into one PropertyBuilder per
 * property name. It also records how each property's declared type maps onto the declaring class's
 * type variables. Annotations from all levels are collected and then reversed, so those of higher
 * classes come before the class's own. Readable or writable properties become PropertyDescriptors
 * in sorted name order. Finally the builder gets a factory built from the public or protected
 * no-arg constructor, if there is one.
 */
package talvator.aldanex;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

@SuppressWarnings({"rawtypes", "unchecked"})
final class ClassDescriptorBuilder {

  private ClassDescriptorBuilder() {}

  static <T> void describe(DescriptorBuilder<T> builder, Class<T> clazz) {
    builder.setType(Checks.notNull("clazz", clazz));

    List<Annotation> annotations = new ArrayList<>();
    Set<String> propertyNames = new TreeSet<>();
    Map<String, TypeBinding> fieldTypes = new HashMap<>();
    Map<String, PropertyBuilder<?>> properties = new HashMap<>();

    String clazzName = clazz.getSimpleName();
    List<String> typeVariables;
    // typeRef is null on the first level. Afterwards it is the generic supertype of the level just
    // scanned, so superclass members are bound against how the subclass parameterizes them.
    TypeToken typeRef = null;
    Class<?> current = clazz;
    // The loop stops at an enum or at Object, whose superclass is null, so Object's members are
    // never scanned. For Foo extends Bar, it visits Foo and then Bar.
    while (!current.isEnum() && current.getSuperclass() != null) {
      annotations.addAll(Arrays.asList(current.getDeclaredAnnotations()));
      // Holds this level's own type parameter names, such as "T", which are matched against member
      // types below.
      typeVariables = new ArrayList<>();
      for (TypeVariable tv : current.getTypeParameters()) {
        typeVariables.add(tv.getName());
      }
      BeanMethods.Accessors mm = BeanMethods.scan(current);
      
      for (Method m : mm.getters()) {
        String property = BeanMethods.propertyName(m);
        propertyNames.add(property);
        PropertyBuilder prop =
            bindMethod(
                property,
                clazzName,
                properties,
                TypeToken.ofMethod(m),
                fieldTypes,
                typeRef,
                typeVariables,
                genericType(m));        
        // The subclass is scanned first, so the first getter found wins, and a superclass getter
        // for the same property leaves that getter and its annotations in place.
        if (prop.getGetter() == null) {
          prop.setGetter(m);
          for (Annotation a : m.getDeclaredAnnotations()) {
            prop.addGetterAnnotation(a);
          }
        }
      }
      // Setters
      for (Method m : mm.setters()) {
        String property = BeanMethods.propertyName(m);
        propertyNames.add(property);
        PropertyBuilder prop = properties.get(property);
        // A setter is bound only when the property is new or still has no setter, so a subclass
        // setter takes precedence.
        if (prop == null || prop.getSetter() == null) {
          prop =
              bindMethod(
                  property,
                  clazzName,
                  properties,
                  TypeToken.ofMethod(m),
                  fieldTypes,
                  typeRef,
                  typeVariables,
                  genericType(m));
          if (prop.getSetter() == null) {
            prop.setSetter(m);
            for (Annotation a : m.getDeclaredAnnotations()) {
              prop.addSetterAnnotation(a);
            }
          }
        }
      }

      Field[] fields = current.getDeclaredFields();
      for (Field f : fields) {
        propertyNames.add(f.getName());
        PropertyBuilder prop =
            bindField(
                f.getName(),
                clazzName,
                properties,
                TypeToken.ofField(f),
                fieldTypes,
                typeRef,
                typeVariables,
                f.getGenericType());
        // bindField returns null when the field's type doesn't fit the property's type, and such a
        // field is skipped. A field's annotations count for both the getter and the setter.
        if (prop != null && prop.getField() == null) {
          prop.setField(f);
          for (Annotation a : f.getDeclaredAnnotations()) {
            prop.addSetterAnnotation(a);
            prop.addGetterAnnotation(a);
          }
        }
      }

      typeRef = TypeToken.ofSupertype(current.getGenericSuperclass(), current);
      current = current.getSuperclass();
    }

    // An interface has no superclass, so for an interface clazz the loop never ran. Only its
    // annotations are gathered here, and its methods are not scanned.
    if (current.isInterface()) {
      annotations.addAll(Arrays.asList(current.getDeclaredAnnotations()));
    }
    
    // The TreeSet orders descriptors alphabetically. Every name has a builder, because
    // getOrCreateProperty runs for every getter, setter and field, including fields that are later
    // rejected.
    for (String name : propertyNames) {
      PropertyBuilder prop = properties.get(name);
      if(prop.isReadable() || prop.isWritable()){
        PropertyDescriptor<?> propertyDescriptor = buildProperty(prop);
        builder.addProperty(propertyDescriptor);
      }
    }

    // Annotations were added subclass first. After reversing, superclass annotations come first.
    Collections.reverse(annotations);
    builder.setAnnotations(annotations);
    builder.setTypeBindings(fieldTypes);

    // Find the public or protected no-arg constructor
    Constructor<?> ctr = null;
    Constructor<?>[] ctrs = clazz.getDeclaredConstructors();
    // Only one constructor can take no arguments. ctr stays null if it is private, package-private
    // or absent, and that null is passed to ConstructorInstantiator.
    for (Constructor<?> c : ctrs) {
      if (c.getParameterTypes().length == 0
          && (Modifier.isPublic(c.getModifiers()) || Modifier.isProtected(c.getModifiers()))) {
        ctr = c;
        ctr.setAccessible(true);
      }
    }
    builder.setFactory(new InstanceSupplier<>(new ConstructorInstantiator<T>(clazz, ctr)));
  }

  // Copies the collected name, type, error, options and extras into a new descriptor. The name is
  // also used as the read and write name, and access goes through a BuilderAccessor over the same
  // builder.
  static <T> PropertyDescriptor<T> buildProperty(PropertyBuilder<T> builder) {
    PropertyDescriptor<T> p =
            PropertyDescriptors.create()
            .setName(builder.getName())
            .setReadName(builder.getName())
            .setWriteName(builder.getName())
            .setType(builder.getType())
            .setError(builder.getError())
            .setOptions(builder.getOptions())
            .setValueHolder(new ValueHolder<T>())
            .setAccessor(new BuilderAccessor<T>(builder))
            .setExtras(builder.getExtras());

    if (builder.getTypeArguments() != null) {
      applyTypeOverrides(p, builder);
    }
    return p;
  }

  // For a getter the property type is the generic return type; otherwise it is the first parameter
  // type of the setter.
  private static Type genericType(final Method m) {
    final Type type;
    if (BeanMethods.isGetter(m)) {
      type = m.getGenericReturnType();
    } else {
      type = m.getGenericParameterTypes()[0];
    }
    return type;
  }

  // Unlike bindMethod, this drops a field whose type can't be assigned to the property type fixed
  // by the first member seen. It returns null and records no type binding.
  private static <T, S> PropertyBuilder<T> bindField(
      String property,
      String clazzName,
      Map<String, PropertyBuilder<?>> properties,
      TypeToken<T> typeRef,
      Map<String, TypeBinding> fieldTypes,
      TypeToken<S> declaringClassRef,
      List<String> typeVarNames,
      Type declaredType) {

    PropertyBuilder<T> prop = getOrCreateProperty(property, clazzName, properties, typeRef);

    // Bail if declared types are incompatible within the type hierarchy
    if (!prop.getType().getType().isAssignableFrom(typeRef.getType())) {
      return null;
    }

    bindProperty(prop, fieldTypes, declaringClassRef, typeVarNames, declaredType);

    return prop;
  }

  // Types count as compatible if either is assignable from the other, so List and ArrayList pass
  // while String and Integer record an error. Binding still goes on, and the property keeps its
  // first type.
  private static <T, S> PropertyBuilder<T> bindMethod(
      String property,
      String clazzName,
      Map<String, PropertyBuilder<?>> properties,
      TypeToken<T> methodTypeRef,
      Map<String, TypeBinding> fieldTypes,
      TypeToken<S> declaringClassRef,
      List<String> typeVarNames,
      Type declaredType) {

    PropertyBuilder<T> prop = getOrCreateProperty(property, clazzName, properties, methodTypeRef);

    // Record an error msg if declared types are incompatible within the
    // type hierarchy.
    if (!typesCompatible(prop.getType().getType(), methodTypeRef.getType())) {
      prop.setError(
          String.format(
              "Property '%s' in %s, has differing data types: %s and %s.",
              property, clazzName, prop.getType(), methodTypeRef));
    }

    bindProperty(prop, fieldTypes, declaringClassRef, typeVarNames, declaredType);

    return prop;
  }

  // The first member seen for a name fixes the property's type. Later calls return the same
  // builder and ignore their typeRef.
  private static <T> PropertyBuilder<T> getOrCreateProperty(
      String name, String clazzName, Map<String, PropertyBuilder<?>> properties, TypeToken<T> typeRef) {

    PropertyBuilder<T> prop = (PropertyBuilder<T>) properties.get(name);
    if (prop == null) {
      prop = new PropertyBuilder<>(name, clazzName, typeRef);
      properties.put(name, prop);
    }
    return prop;
  }

  private static <T, S> void bindProperty(
      PropertyBuilder<T> prop,
      Map<String, TypeBinding> fieldTypes,
      TypeToken<S> declaringClassRef,
      List<String> typeVarNames,
      Type declaredType) {

    TypeBinding typeBinding = buildTypeRef(typeVarNames, declaredType);
    // fieldTypes is keyed by property name, so a superclass member of the same name overwrites the
    // binding stored by a subclass member.
    fieldTypes.put(prop.getName(), typeBinding);
    prop.setTypeBinding(typeBinding, declaringClassRef);
  }

  /* 
   * Builds the type binding by looking up the declared type, or its
   * type arguments, among the type variables of the declaring class. 
   */
  private static TypeBinding buildTypeRef(List<String> typeVariables, Type declaredType) {

    // Type variable position in type holder class
    int indexOf = typeVariables.indexOf(declaredType.toString());
    TypeBinding.Builder typeBuilder = TypeBinding.builder();
    // With type variables [K, V], a declared type V binds the whole property type to index 1. For
    // Map<String, V>, type argument 1 is bound to variable 1, and String is left unbound.
    if (indexOf != -1) {
      typeBuilder.bindPropertyType(indexOf);
    } else if (declaredType instanceof ParameterizedType) {
      ParameterizedType pt = (ParameterizedType) declaredType;

      for (int i = 0; i < pt.getActualTypeArguments().length; i++) {
        int indexOfTypeArg = typeVariables.indexOf(pt.getActualTypeArguments()[i].toString());
        if (indexOfTypeArg != -1) {
          typeBuilder.bindTypeArgument(i, indexOfTypeArg);
        }
      }
    }
    return typeBuilder.build();
  }

  // A binding under key -1 replaces the whole type with the matching type argument. Otherwise each
  // type parameter i whose key is bound is replaced by the type argument at the bound index, and
  // the rest are kept.
  private static <V> void applyTypeOverrides(PropertyDescriptor<V> p, PropertyBuilder<V> builder) {
    if (!builder.getTypeBinding().hasBindings() || builder.getTypeArguments().isEmpty()) {
      return;
    }

    Map<Integer, Integer> overrides = builder.getTypeBinding().getBindings();
    Integer propTypeSubs = overrides.get(-1);

    TypeToken typeBounds;
    if (propTypeSubs != null) {
      typeBounds = (TypeToken) builder.getTypeArguments().get(propTypeSubs);
    } else {
      // Substitute bound type arguments
      TypeToken.Builder typeBuilder = TypeToken.builder(p.getType().getType());
      List typeVariables = new ArrayList<>(p.getType().getTypeParameters());

      for (int i = 0; i < typeVariables.size(); i++) {
        for (Map.Entry<Integer, Integer> override : overrides.entrySet()) {
          if (override.getKey().equals(i)) {
            typeVariables.set(i, builder.getTypeArguments().get(override.getValue()));
          }
        }
      }
      typeBuilder.typeParameters(typeVariables);
      typeBounds = typeBuilder.build();
    }
    p.setType(typeBounds);
  }

  // Throws IllegalStateException, not NullPointerException, with a message such as "clazz cannot
  // be null".
  static <V> V requireNonNull(String messagePrefix, V value) {
    if (value == null) {
      throw new IllegalStateException(String.format("%s cannot be null", messagePrefix));
    }
    return value;
  }

  private static boolean typesCompatible(Class<?> a, Class<?> b) {
    return a.isAssignableFrom(b) || b.isAssignableFrom(a);
  }
}
