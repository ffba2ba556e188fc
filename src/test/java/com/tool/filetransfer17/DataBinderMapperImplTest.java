/*
 * Checks the generated data-binding mappers against the layout resources. Each R.layout field that
 * a mapper registers must inflate through DataBindingUtil into the binding class named after the
 * layout, with every public view field set. Every file in the layout folder must also inflate
 * plainly. A second test covers how the app's mapper answers a layout it does not handle, and
 * views whose tag does not match the requested layout.
 */
package com.tool.filetransfer17;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lhzgytd.adguored.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity-backed
     * inflater, which lets theme attributes resolve.
     */
    private final LayoutInflater inflater = LayoutInflater.from(Robolectric.setupActivity(AppCompatActivity.class));

    /**
     * Every layout that a mapper of the chain registers inflates into its own binding class, with
     * every view field found; the plain layouts (rows, dialogs, views) inflate too.
     */
    @Test
    public void eachLayoutOfTheChainBindsItsViews() throws Exception {
        // The counts pin how many layouts each mapper registers: 50 in the app's package and 2 in
        // the other one; adding or removing a bound layout changes them.
        assertEquals(50, bindAll(new DataBinderMapperImpl(), "com.tool.filetransfer17.databinding."));
        assertEquals(2, bindAll(new com.welnovel.filetransmission.DataBinderMapperImpl(), "com.welnovel.filetransmission.databinding."));
        // Runs from the module folder. Each file name without ".xml" must be an R.layout field, or
        // getField throws NoSuchFieldException.
        for (String file : new File("src/main/res/layout").list()) {
            assertNotNull(file, inflater.inflate(R.layout.class.getField(file.replace(".xml", "")).getInt(null), null));
        }
    }

    private int bindAll(DataBinderMapper mapper, String bindingPackage) throws Exception {
        int count = 0;
        for (Field layout : R.layout.class.getFields()) {
            // An unknown tag gives 0. The tag is built as "layout/" + name + "_0", so fra_main_one
            // is looked up as "layout/fra_main_one_0".
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            StringBuilder name = new StringBuilder(bindingPackage);
            // Each underscore part is capitalised and joined, so fra_main_one becomes FraMainOne
            // and the expected class ends in FraMainOneBindingImpl.
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name + "BindingImpl", binding.getClass().getName());
            // The public view fields are declared on the abstract binding class, which is the
            // Impl's superclass, so that is where they are read.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers())) {
                    assertNotNull(layout.getName() + "." + field.getName(), field.get(binding));
                }
            }
            count++;
        }
        return count;
    }

    @Test
    public void foreignLayoutGivesNullAndWrongTagThrows() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View receiver = inflater.inflate(R.layout.vbtf_activity_receiver, null);
        // A layout this mapper does not handle gives null, not an error.
        assertNull(mapper.getDataBinder(null, receiver, R.layout.vbtf_activity_receiver));

        View one = inflater.inflate(R.layout.fra_main_one, null);
        // A view inflated from fra_main_one, asked to bind as fra_main_two, throws
        // IllegalArgumentException; a row view asked to bind as fra_main_one throws a
        // RuntimeException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, one, R.layout.fra_main_two));
        View row = inflater.inflate(R.layout.item_zip_list, null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, row, R.layout.fra_main_one));
    }
}
