// Stands in for androidx.databinding.ViewDataBinding (data binding runtime, not served by a
// registry). The app's bindings call it under two name sets at once, so each member answers to
// both: g = getRoot(), m = the containing binding, static k = mapBindings, nested c =
// IncludedLayouts (a = setIncludes), h = invalidateAll, f = hasPendingBindings, c = executeBindings,
// m() = requestRebind, d = executeBindingsInternal, a(int) = notifyPropertyChanged.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.angussystems.ola.R;

/**
 * Holds a binding's root and schedules its rebinds on the main thread, merging repeat requests and
 * waiting until the root is attached. An included binding passes its rebind and execute requests
 * to the binding that contains it. mapBindings fills the binding's view slots from tags, ids and
 * included layouts. Each generated hook answers to both of its names, and each name calls the
 * other behind a reentry flag.
 */
public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();
    private static final Handler sUiHandler = new Handler(Looper.getMainLooper());

    /** The root view (mRoot). */
    public final View g;
    /** The binding that includes this one (mContainingBinding), under its R8 name. */
    public ViewDataBinding m;
    public ViewDataBinding mContainingBinding;

    protected final DataBindingComponent mBindingComponent;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInInvalidateAll;
    private boolean mInHasPendingBindings;
    private boolean mInExecuteBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!g.isAttachedToWindow()) {
                // Bind once the root is attached.
                g.removeOnAttachStateChangeListener(mRootReattachedListener);
                g.addOnAttachStateChangeListener(mRootReattachedListener);
                return;
            }
            executePendingBindings();
        }
    };

    private final View.OnAttachStateChangeListener mRootReattachedListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            mRebindRunnable.run();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    /**
     * localFieldCount is ignored here, while the library sizes its field listeners from it, so no
     * observable field is ever watched.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        g = root;
    }

    public View getRoot() {
        return g;
    }

    private ViewDataBinding containingBinding() {
        return m != null ? m : mContainingBinding;
    }

    // Each pair below answers to both names; a subclass overrides one of the two.

    public void invalidateAll() {
        // If a subclass overrides neither name, the two calls stop at the guard and nothing runs,
        // while in the library these methods are abstract.
        if (!mInInvalidateAll) {
            mInInvalidateAll = true;
            try {
                h();
            } finally {
                mInInvalidateAll = false;
            }
        }
    }

    public void h() {
        if (!mInInvalidateAll) {
            mInInvalidateAll = true;
            try {
                invalidateAll();
            } finally {
                mInInvalidateAll = false;
            }
        }
    }

    /**
     * With neither name overridden, the guard makes this return false, so d() never runs any
     * bindings.
     */
    public boolean hasPendingBindings() {
        if (mInHasPendingBindings) {
            return false;
        }
        mInHasPendingBindings = true;
        try {
            return f();
        } finally {
            mInHasPendingBindings = false;
        }
    }

    public boolean f() {
        if (mInHasPendingBindings) {
            return false;
        }
        mInHasPendingBindings = true;
        try {
            return hasPendingBindings();
        } finally {
            mInHasPendingBindings = false;
        }
    }

    protected void executeBindings() {
        if (!mInExecuteBindings) {
            mInExecuteBindings = true;
            try {
                c();
            } finally {
                mInExecuteBindings = false;
            }
        }
    }

    public void c() {
        if (!mInExecuteBindings) {
            mInExecuteBindings = true;
            try {
                executeBindings();
            } finally {
                mInExecuteBindings = false;
            }
        }
    }

    /**
     * In the library setVariable and onFieldChange are abstract; here each one reports the change
     * as not handled.
     */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** No property callbacks are ever registered in this app, so there is no one to tell. */
    public void notifyPropertyChanged(int fieldId) {
    }

    public void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.m = this;
        }
    }

    protected void requestRebind() {
        ViewDataBinding containing = containingBinding();
        if (containing != null) {
            containing.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts to a main-looper Handler, while the library uses a Choreographer frame callback on
        // newer APIs and also holds the rebind while its lifecycle owner is not started.
        sUiHandler.post(mRebindRunnable);
    }

    public void m() {
        requestRebind();
    }

    public void executePendingBindings() {
        ViewDataBinding containing = containingBinding();
        if (containing == null) {
            d();
        } else {
            containing.executePendingBindings();
        }
    }

    /** Runs the pending bindings of this binding itself (executeBindingsInternal). */
    public void d() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!f()) {
            return;
        }
        // The library first runs rebind callbacks that can halt this step; this stub has none.
        mIsExecutingPendingBindings = true;
        try {
            c();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.d();
    }

    static ViewDataBinding getBinding(View v) {
        if (v != null) {
            Object tag = v.getTag(R.id.dataBinding);
            if (tag instanceof ViewDataBinding) {
                return (ViewDataBinding) tag;
            }
        }
        return null;
    }

    /**
     * Walks the view tree under root once: the root (tag layout/..._0) is slot 0, a view tagged
     * binding_N is slot N, a view whose id is in viewsWithIds takes the slot mapped to it, and an
     * included layout's root inside a parent slot listed in includes is bound through the mapper
     * and its binding stored in the include's slot.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static Object[] k(DataBindingComponent bindingComponent, View root, int numBindings,
                                IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        final String tag = (objTag instanceof String) ? (String) objTag : null;
        boolean isBound = false;
        final int indexInIncludes;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            final int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                final int index = parseTagInt(tag, underscoreIndex + 1);
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            } else {
                indexInIncludes = -1;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int tagIndex = parseTagInt(tag, BINDING_NUMBER_START);
            if (bindings[tagIndex] == null) {
                bindings[tagIndex] = view;
            }
            isBound = true;
            indexInIncludes = includes == null ? -1 : tagIndex;
        } else {
            indexInIncludes = -1;
        }
        if (!isBound) {
            final int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            int minInclude = 0;
            for (int i = 0; i < count; i++) {
                final View child = viewGroup.getChildAt(i);
                boolean isInclude = false;
                if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                    String childTag = (String) child.getTag();
                    if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                        int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                        if (includeIndex >= 0) {
                            isInclude = true;
                            minInclude = includeIndex + 1;
                            final int index = includes.indexes[indexInIncludes][includeIndex];
                            final int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                            bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                        }
                    }
                }
                if (!isInclude) {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts included, int includedIndex) {
        final int slashIndex = tag.indexOf('/');
        final CharSequence layoutName = tag.subSequence(slashIndex + 1, tag.length() - 2);
        final String[] layouts = included.layouts[includedIndex];
        if (layouts == null) {
            return -1;
        }
        for (int i = minInclude; i < layouts.length; i++) {
            if (layoutName.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String tag, int startIndex) {
        int length = tag.length();
        if (length == startIndex) {
            return false;
        }
        for (int i = startIndex; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int startIndex) {
        final int end = str.length();
        int val = 0;
        for (int i = startIndex; i < end; i++) {
            val = val * 10 + (str.charAt(i) - '0');
        }
        return val;
    }

    /** The layouts included in each slot: their names, the slots of their bindings, their ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** IncludedLayouts under its R8 name; a = setIncludes. */
    public static class c extends IncludedLayouts {
        public c(int bindingCount) {
            super(bindingCount);
        }

        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }
}
