// In-memory stand-in for Realm's API (io.realm 10.19): a query over the objects of one model class
// in the in-memory store (or over a result). It is a mutable builder: every condition is added to
// this query and returns it. Conditions are ANDed; or() starts another alternative of the current
// group (AND binds tighter), beginGroup()/endGroup() nest, not() negates the next condition or group.
// Field names are the model's field names; a dotted name follows links ("conversation.workspace.id"),
// and a null link on the way reads as a null value. sort() and limit() apply, in the order given,
// after the conditions.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    private final RealmStore store;
    private final Class<E> clazz;
    private final Supplier<List<E>> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<Function<List<E>, List<E>>> descriptors = new ArrayList<>();
    private boolean negateNext;

    private static final class Group {
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
        final boolean negated;

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        // A frozen copy, so later changes to the query do not reach results already found.
        Predicate<Object> toPredicate() {
            List<List<Predicate<Object>>> copy = new ArrayList<>();
            for (List<Predicate<Object>> alternative : alternatives) {
                copy.add(new ArrayList<>(alternative));
            }
            Predicate<Object> predicate = object -> {
                for (List<Predicate<Object>> alternative : copy) {
                    if (alternative.stream().allMatch(condition -> condition.test(object))) {
                        return true;
                    }
                }
                return false;
            };
            return negated ? predicate.negate() : predicate;
        }
    }

    RealmQuery(RealmStore store, Class<E> clazz, Supplier<List<E>> source) {
        this.store = store;
        this.clazz = clazz;
        this.source = source;
        groups.push(new Group(false));
    }

    // ---------------------------------------------------------------- conditions

    private RealmQuery<E> add(String fieldName, Predicate<Object> onValue) {
        String[] path = checkPath(fieldName);
        Predicate<Object> condition = object -> onValue.test(resolve(object, path));
        if (negateNext) {
            condition = condition.negate();
            negateNext = false;
        }
        groups.peek().alternatives.get(groups.peek().alternatives.size() - 1).add(condition);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, v -> v != null);
    }

    /** Matches an empty string, list or byte array (not null). */
    public RealmQuery<E> isEmpty(String fieldName) {
        return add(fieldName, v -> (v instanceof String && ((String) v).isEmpty())
                || (v instanceof Collection && ((Collection<?>) v).isEmpty())
                || (v instanceof byte[] && ((byte[]) v).length == 0));
    }

    /** An empty or null array matches nothing. */
    public RealmQuery<E> in(String fieldName, String[] values) {
        String[] copy = values == null ? new String[0] : values.clone();
        return add(fieldName, v -> {
            for (String value : copy) {
                if (same(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Both bounds are included. */
    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return add(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, double from, double to) {
        return add(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return add(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return add(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup()");
        }
        Predicate<Object> group = groups.pop().toPredicate();
        groups.peek().alternatives.get(groups.peek().alternatives.size() - 1).add(group);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    // ---------------------------------------------------------------- descriptors

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        descriptors.add(sorter(checkPath(fieldName), sortOrder));
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        descriptors.add(list -> list.size() <= limit ? list : new ArrayList<>(list.subList(0, (int) limit)));
        return this;
    }

    // ---------------------------------------------------------------- results

    /** Live results: they follow the store's later commits. */
    public RealmResults<E> findAll() {
        // No check that the Realm is still open is made here, whereas Realm's query methods throw
        // IllegalStateException on a closed instance.
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        Predicate<Object> predicate = groups.peek().toPredicate();
        List<Function<List<E>, List<E>>> ordering = new ArrayList<>(descriptors);
        return new RealmResults<>(store, clazz, () -> {
            List<E> found = new ArrayList<>();
            for (E object : source.get()) {
                if (predicate.test(object)) {
                    found.add(object);
                }
            }
            for (Function<List<E>, List<E>> descriptor : ordering) {
                found = descriptor.apply(found);
            }
            return found;
        });
    }

    /** The in-memory store answers at once, so the results are loaded when returned. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    // ---------------------------------------------------------------- values

    private String[] checkPath(String fieldName) {
        return checkPath(clazz, fieldName);
    }

    static String[] checkPath(Class<?> clazz, String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Non-empty 'fieldName' required.");
        }
        String[] path = fieldName.split("\\.");
        Class<?> current = clazz;
        for (int i = 0; i < path.length; i++) {
            Field field = RealmStore.ModelInfo.of(current).field(path[i]);
            if (i < path.length - 1) {
                current = RealmStore.ModelInfo.target(field);
                if (current == null) {
                    throw new IllegalArgumentException("Invalid query: '" + path[i] + "' in '" + fieldName + "' is not a link.");
                }
            }
        }
        return path;
    }

    static Object resolve(Object object, String[] path) {
        Object value = object;
        for (String name : path) {
            if (value == null) {
                return null;
            }
            RealmStore.ModelInfo info = RealmStore.ModelInfo.of(value.getClass());
            value = info.get(info.field(name), value);
        }
        return value;
    }

    static boolean same(Object stored, Object value) {
        if (stored == null || value == null) {
            return stored == value;
        }
        if (stored instanceof Number && value instanceof Number) {
            if (stored instanceof Double || stored instanceof Float || value instanceof Double || value instanceof Float) {
                return ((Number) stored).doubleValue() == ((Number) value).doubleValue();
            }
            return ((Number) stored).longValue() == ((Number) value).longValue();
        }
        return stored.equals(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Comparable && b != null && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        if (a instanceof Date && b instanceof Date) {
            return Long.compare(((Date) a).getTime(), ((Date) b).getTime());
        }
        throw new IllegalArgumentException("Cannot compare " + a + " with " + b);
    }

    /** A stable sort on one field; null sorts before every value, as in Realm. */
    static <T> Function<List<T>, List<T>> sorter(String[] path, Sort sortOrder) {
        Comparator<T> ascending = (x, y) -> {
            Object a = resolve(x, path);
            Object b = resolve(y, path);
            if (a == null || b == null) {
                return a == null ? (b == null ? 0 : -1) : 1;
            }
            return compare(a, b);
        };
        Comparator<T> comparator = sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
        return list -> {
            List<T> sorted = new ArrayList<>(list);
            sorted.sort(comparator);
            return sorted;
        };
    }
}
