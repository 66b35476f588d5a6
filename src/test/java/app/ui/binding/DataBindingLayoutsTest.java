/*
 * Checks under Robolectric that the generated binder mapper, loaded by name, lists 102 layouts.
 * Each layout must inflate through DataBindingUtil into exactly the class the mapper itself
 * returns, with the root tagged with the binding, any included toolbar measured at its own height,
 * every id in the binding's static id table present, and every final view or binding field filled.
 * A second test checks that one layout's include bindings are nested under the parent and wired
 * back to it. setUp rebuilds the themed inflater, parent and mapper before each test.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.angussystems.ola.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every layout the app's mapper knows inflates into its binding, with its views and includes bound. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {
    /**
     * A wrong name fails every test in setUp with ClassNotFoundException.
     */
    private static final String MAPPER = "com.elsavo.sdk.gen5proto1.DataBinderMapperImpl";

    private LayoutInflater inflater;
    private FrameLayout parent;
    private d0.m.b mapper;

    @Before
    public void setUp() throws Exception {
        // Wrapping the application in AppTheme gives layouts that read theme attributes a theme to
        // resolve them against.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        inflater = LayoutInflater.from(context);
        // Only supplies layout params: every inflate passes attachToRoot false, so this frame
        // never gains children.
        parent = new FrameLayout(context);
        mapper = (d0.m.b) Class.forName(MAPPER).getDeclaredConstructor().newInstance();
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // Read through getField with a null receiver, so layoutIds must stay a public static
        // field; its keys are layout resource ids.
        SparseIntArray layoutIds = (SparseIntArray) mapper.getClass().getField("layoutIds").get(null);
        // Pins the mapper's size: adding or dropping a bound layout means changing 102.
        assertEquals(102, layoutIds.size());
        int toolbarHeight = inflater.getContext().getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        for (int i = 0; i < layoutIds.size(); i++) {
            int layoutId = layoutIds.keyAt(i);
            String name = inflater.getContext().getResources().getResourceEntryName(layoutId);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            assertNotNull(name, binding);
            // A second, plain inflate hands mapper.b a view DataBindingUtil never touched; the
            // binding must be of exactly the class b returns, so a subclass also fails.
            Class<?> expected = mapper.b(null, inflater.inflate(layoutId, parent, false), layoutId).getClass();
            assertSame(name, expected, binding.getClass());
            View root = binding.getRoot();
            assertNotNull(name, root);
            // ViewDataBinding keeps itself as its root's tag under R.id.dataBinding, so this
            // proves the returned binding is the one attached to this root.
            assertSame(name, binding, root.getTag(R.id.dataBinding));
            // An included toolbar keeps its own height on a phone-sized screen instead of taking the window.
            View toolbar = root.findViewById(R.id.v_toolbar);
            if (toolbar != null) {
                // Width is fixed at 1080 px, and height is what a 1920 px AT_MOST parent gives the
                // toolbar's own layout height: match_parent or wrap_content yield AT_MOST 1920,
                // while a fixed height yields EXACTLY that many pixels.
                toolbar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), ViewGroup.getChildMeasureSpec(
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST), 0, toolbar.getLayoutParams().height));
                assertEquals(name + " toolbar", toolbarHeight, toolbar.getMeasuredHeight());
            }
            // Null when the class declares no such table, which ends the loop at once.
            SparseIntArray viewsWithIds = viewsWithIds(binding.getClass());
            for (int j = 0; viewsWithIds != null && j < viewsWithIds.size(); j++) {
                assertNotNull(name + " id slot " + viewsWithIds.valueAt(j), root.findViewById(viewsWithIds.keyAt(j)));
            }
            // Stops before ViewDataBinding, so fields declared in a generated abstract base are
            // checked along with the concrete class's.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    boolean bound = View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType());
                    // Final instance fields are assigned once in the constructor, so a null found
                    // here stays null for the binding's life.
                    if (bound && Modifier.isFinal(modifiers) && !Modifier.isStatic(modifiers)) {
                        field.setAccessible(true);
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void includedLayoutBindingIsReachableFromItsParent() {
        // The assignment casts DataBindingUtil's generic result, so any other binding class throws
        // ClassCastException here.
        RequestListBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_directory, parent, false);
        RequestToolbarBinding toolbar = binding.toolbarLayout;
        // The field is declared as RequestToolbarBinding, but the object must be the concrete
        // ToolbarBinding2.
        assertTrue(toolbar instanceof ToolbarBinding2);
        assertTrue(isInside(toolbar.getRoot(), binding.getRoot()));
        assertSame(toolbar, toolbar.getRoot().getTag(R.id.dataBinding));
        // The toolbar binding's m field must point back at the enclosing binding.
        assertSame(binding, toolbar.m);
        assertTrue(binding.someErrorLayout instanceof SomeErrorBinding);
        assertNotNull(binding.someErrorLayout.retryButton);
        assertTrue(binding.noInternetLayout instanceof NoInternetBinding);
        assertTrue(isInside(binding.noInternetLayout.getRoot(), binding.getRoot()));
        // After the parent runs its pending bindings, neither it nor, through f(), the included
        // toolbar may report work left.
        binding.executePendingBindings();
        assertTrue(!binding.hasPendingBindings() && !toolbar.f());
    }

    /**
     * Climbs from the view's parent, so a view is never inside itself, and a detached view gives
     * false.
     */
    private static boolean isInside(View view, View ancestor) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the first static SparseIntArray declared directly on the class, whatever its name;
     * superclasses are not searched.
     */
    private static SparseIntArray viewsWithIds(Class<?> bindingClass) throws IllegalAccessException {
        for (Field field : bindingClass.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == SparseIntArray.class) {
                field.setAccessible(true);
                return (SparseIntArray) field.get(null);
            }
        }
        return null;
    }
}
