/*
 * Finds the binding classes by listing the generated `*Binding.java` sources rather than by
 * scanning the classpath. It loads each class by name and calls its static
 * `inflate(LayoutInflater)` through reflection, using an inflater themed with `AppTheme`. Each
 * failure becomes one line of text, so a single run shows every broken layout.
 */
package com.garsatra.tulassibroilers;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Inflates every layout through its own binding class under the app theme: a view the binding
 * needs that the layout lacks, or holds as another class, makes that binding's inflate throw.
 * All bindings are tried and every failure is reported at once.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    private static final String PACKAGE = "com.garsatra.tulassibroilers.databinding";

    @Test
    public void everyBindingInflatesItsLayout() {
        // The path is relative to the working directory, so the test must run from the module
        // root; anywhere else `list` returns null and the assertion below fails.
        File dir = new File("src/main/java/" + PACKAGE.replace('.', '/'));
        String[] sources = dir.list((d, name) -> name.endsWith("Binding.java"));
        assertTrue("no binding sources in " + dir.getAbsolutePath(), sources != null && sources.length > 0);
        // `File.list` promises no order, so sorting keeps the failure report in the same order on
        // every run.
        Arrays.sort(sources);

        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        for (String source : sources) {
            // Strips the five-character `.java` suffix to get the simple class name.
            String name = source.substring(0, source.length() - ".java".length());
            try {
                Class<?> binding = Class.forName(PACKAGE + "." + name);
                ViewBinding inflated = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
                if (inflated.getRoot() == null) {
                    failures.add(name + ": no root view");
                }
            } catch (InvocationTargetException e) {
                // `Method.invoke` wraps whatever `inflate` threw; the cause holds the message that
                // names the view that did not match.
                failures.add(name + ": " + e.getCause());
            } catch (ReflectiveOperationException e) {
                // Covers a class that cannot be loaded, a class with no such `inflate` method, and
                // a method that cannot be called.
                failures.add(name + ": " + e);
            }
        }
        assertTrue(failures.size() + " of " + sources.length + " bindings failed:\n"
                + String.join("\n", failures), failures.isEmpty());
    }
}
