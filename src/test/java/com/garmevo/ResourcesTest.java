/*
 * Runs under Robolectric against the built resources. The first test walks every static int field
 * of every nested class of the listed R classes, looks the same name up in one package, and
 * collects each field whose id or reported name differs. It also requires more than 900 matches
 * and checks that an androidx attr id equals the package's own. The second test inflates one
 * layout under the theme and checks its views and two formatted strings.
 */
package com.garmevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource apk built by the aapt step: every resource sits at the id the given R classes name. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * Every name is looked up in this one package, so the ids from all four R classes must land in
     * it.
     */
    private static final String PACKAGE = "com.garmevo.swtak.plugin";
    private static final Class<?>[] R_CLASSES = {
        com.garmevo.ataklibs.R.class, com.garmevo.uicomponent.R.class,
        com.garmevo.swtak.plugin.R.class, com.garmevo.somewearshared.R.class,
    };

    @Test
    public void everyResourceSitsAtItsRId() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<String> wrong = new ArrayList<>();
        int found = 0;
        for (Class<?> r : R_CLASSES) {
            for (Class<?> type : r.getDeclaredClasses()) {
                String typeName = type.getSimpleName();
                // styleable holds int arrays and attribute indices rather than resource ids, so it
                // is skipped.
                if (typeName.equals("styleable")) {
                    continue;
                }
                for (Field field : type.getDeclaredFields()) {
                    // Leaves out array fields and instance fields; only static ints can be
                    // resource ids.
                    if (field.getType() != int.class || !Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    String name = field.getName();
                    int byName = res.getIdentifier(name, typeName, PACKAGE);
                    if (byName == 0) {
                        // Entries such as style names may contain dots, which R field names write
                        // as underscores, so the lookup retries with dots.
                        byName = res.getIdentifier(name.replace('_', '.'), typeName, PACKAGE);
                    }
                    if (byName == 0) {
                        continue;   // no such resource in res/
                    }
                    found++;
                    int id = field.getInt(null);
                    // When the ids match, the package, type and entry name are rebuilt with dots
                    // turned back into underscores, so they must equal the R name; when the ids
                    // differ, the looked-up id in hex is recorded instead.
                    String actual = id == byName
                        ? res.getResourcePackageName(id) + ":" + res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_')
                        : Integer.toHexString(byName);
                    if (!actual.equals(PACKAGE + ":" + typeName + "/" + name)) {
                        wrong.add(r.getName() + "." + typeName + "." + name + " -> " + actual);
                    }
                }
            }
        }
        assertEquals("resources away from their R ids", List.of(), wrong);
        // The lower bound fails the test when the walk finds almost nothing, for example when
        // getIdentifier returns zero for every name.
        assertTrue("resources found: " + found, found > 900);
        // the AAR R classes written by tools/GenAarR.java share the app's ids
        assertEquals(res.getIdentifier("layout_constraintTop_toTopOf", "attr", PACKAGE),
            androidx.constraintlayout.widget.R.attr.layout_constraintTop_toTopOf);
    }

    @Test
    public void layoutInflatesWithTheViewsTheCodeLooksUp() {
        Context context = RuntimeEnvironment.getApplication();
        // The theme is set first so that theme attributes in the layout resolve during inflation.
        context.setTheme(com.garmevo.ataklibs.R.style.TalvaTorTheme);
        View root = LayoutInflater.from(context).inflate(com.garmevo.ataklibs.R.layout.workspace_settings_layout, null);
        Button activate = root.findViewById(com.garmevo.ataklibs.R.id.activateButton);
        RecyclerView list = root.findViewById(com.garmevo.ataklibs.R.id.settingsListView);
        assertNotNull(activate);
        assertNotNull(list);
        // No layout pass has run on the detached tree, so the list has no child rows yet.
        assertEquals("Workspace settings rows", 0, list.getChildCount());
        assertEquals("Restore defaults", context.getString(com.garmevo.ataklibs.R.string.workspace_settings_restore_default));
        // getString fills both arguments, so this also checks the placeholders' order in the
        // string.
        assertEquals("3 of 5 devices have the key",
            context.getString(com.garmevo.ataklibs.R.string.swui_mesh_devices_with_key, 3, 5));
    }
}
