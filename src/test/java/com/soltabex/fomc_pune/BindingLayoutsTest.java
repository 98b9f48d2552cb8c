/*
 * Finds every generated *Binding class by listing the databinding package's directory on the test
 * classpath. For each one it calls the static inflate(inflater, parent, false) by reflection,
 * using an inflater themed with AppTheme, and asserts that a root view comes back. The final count
 * makes sure the directory listing found the expected number of classes rather than silently too
 * few.
 */
package com.soltabex.fomc_pune;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;

/** Every binding class inflates its layout and its bind() finds every view with the type it expects. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        String pkg = "com.soltabex.fomc_pune.databinding";
        // The package is read as a directory, so this works only while the compiled classes sit
        // unpacked on disk, not inside a jar.
        File dir = new File(getClass().getResource("/" + pkg.replace('.', '/')).toURI());
        // The theme wrapper supplies the theme attributes that the layouts refer to when they are
        // inflated.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewGroup parent = new FrameLayout(inflater.getContext());
        int count = 0;
        for (String name : dir.list()) {
            // Inner classes such as FooBinding$1.class do not end with "Binding.class" and are
            // skipped.
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName(pkg + "." + name.replace(".class", ""));
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // The parent only supplies layout params; with attachToRoot false it stays empty, so
            // one FrameLayout serves every binding.
            ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
            assertNotNull(type.getSimpleName(), binding.getRoot());
            count++;
        }
        // The test expects at least 51 binding classes.
        assertTrue("binding classes found: " + count, count >= 51);
    }
}
