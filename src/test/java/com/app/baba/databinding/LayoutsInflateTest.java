/*
 * Reflects over the layout ids pinned in AppResources.layout and inflates each one. A data binding
 * class is inflated through DataBindingUtil and its bound views are checked, a view binding class
 * through its static inflate, and a layout without a binding class through LayoutInflater. The
 * binding class is found by turning the layout name into a class name. Any failure is rethrown as
 * an AssertionError carrying the layout name. A second test checks that each pinned id equals the
 * same-named field in R.
 */
package com.app.baba.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;
import com.app.baba.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Every layout inflates through its binding class (data binding: every bound view found and of its
 * type; view binding: every looked-up view present), or through LayoutInflater where it has none; and
 * the pinned ids of AppResources name the same resources as R.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // An activity's inflater, so that the navigation hosts (FragmentContainerView) find their FragmentManager.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Layouts that refer to theme attributes resolve them against AppTheme.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = activity.getLayoutInflater();
        // The parent only supplies layout params: each inflation passes attachToRoot false, so it
        // stays empty and is reused for every layout.
        ViewGroup parent = new FrameLayout(inflater.getContext());
        for (Field field : AppResources.layout.class.getFields()) {
            int id = field.getInt(null);
            String name = field.getName();
            Class<?> binding = bindingClass(name);
            try {
                if (binding != null && ViewDataBinding.class.isAssignableFrom(binding)) {
                    ViewDataBinding bound = DataBindingUtil.inflate(inflater, id, parent, false);
                    assertNotNull(name, bound);
                    // DataBindingUtil returns a generated subclass of the binding class, so its
                    // direct superclass must be that binding class.
                    assertEquals(name, binding, bound.getClass().getSuperclass());
                    for (Field view : binding.getFields()) {
                        if (View.class.isAssignableFrom(view.getType())) {
                            // Each public View field of the binding must have found its view in
                            // the inflated layout.
                            assertNotNull(name + "." + view.getName(), view.get(bound));
                        }
                    }
                } else if (binding != null) {
                    // Binding classes that do not extend ViewDataBinding are called through their
                    // static inflate(LayoutInflater, ViewGroup, boolean).
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    assertNotNull(name, inflate.invoke(null, inflater, parent, false));
                } else {
                    View view = inflater.inflate(id, parent, false);
                    assertNotNull(name, view);
                }
            } catch (InvocationTargetException e) {
                // Reflective calls wrap the real failure, so the cause is unwrapped and reported.
                throw new AssertionError(name + ": " + e.getCause(), e.getCause());
            } catch (RuntimeException e) {
                throw new AssertionError(name + ": " + e, e);
            }
        }
    }

    @Test
    public void pinnedIdsNameTheSameResources() throws Exception {
        for (Class<?> type : AppResources.class.getClasses()) {
            // Each nested class pairs with R's nested class of the same simple name, for example
            // AppResources.id with R$id; a field that R lacks throws NoSuchFieldException.
            Class<?> rType = Class.forName(R.class.getName() + "$" + type.getSimpleName());
            for (Field field : type.getFields()) {
                assertEquals(type.getSimpleName() + "." + field.getName(), field.getInt(null), rType.getField(field.getName()).getInt(null));
            }
        }
    }

    /**
     * For example "activity_main" becomes "com.app.baba.databinding.ActivityMainBinding".
     */
    private static Class<?> bindingClass(String layout) {
        StringBuilder name = new StringBuilder("com.app.baba.databinding.");
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return Class.forName(name.append("Binding").toString());
        } catch (ClassNotFoundException e) {
            // A null result sends the layout to the plain LayoutInflater branch.
            return null;
        }
    }
}
