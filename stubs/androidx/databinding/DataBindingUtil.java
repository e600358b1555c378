// Stand-in for the unserved androidx.databinding runtime: DataBindingUtil.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Inflates layouts and binds their views through the app's mapper
 * (com.galrafen.yun.DataBinderMapperImpl) and the mappers it depends on.
 */
public class DataBindingUtil {

    /** The app's package, whose build generates the mapper and the "dataBinding" id. */
    static final String APP_PACKAGE = "com.galrafen.yun";
    private static final String APP_MAPPER = APP_PACKAGE + ".DataBinderMapperImpl";

    private static volatile List<DataBinderMapper> sMappers;
    /**
     * Never set anywhere, because this stub has no setDefaultComponent as the real DataBindingUtil
     * has, so every overload without a component argument passes null.
     */
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    /** The app's mapper followed by its dependencies, loaded once. */
    private static List<DataBinderMapper> mappers() {
        List<DataBinderMapper> mappers = sMappers;
        if (mappers != null) {
            return mappers;
        }
        synchronized (DataBindingUtil.class) {
            if (sMappers == null) {
                List<DataBinderMapper> list = new ArrayList<>();
                Set<Class<?>> seen = new HashSet<>();
                try {
                    // The first mapper is the app package's own DataBinderMapperImpl, found by
                    // name, whereas the real runtime constructs the generated
                    // androidx.databinding.DataBinderMapperImpl directly; a failed lookup or
                    // construction throws IllegalStateException on the first inflate, bind or tag
                    // lookup.
                    addMapper(list, seen, (DataBinderMapper) Class.forName(APP_MAPPER)
                            .getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("No data binding mapper " + APP_MAPPER, e);
                }
                sMappers = list;
            }
            return sMappers;
        }
    }

    private static void addMapper(List<DataBinderMapper> list, Set<Class<?>> seen,
            DataBinderMapper mapper) {
        if (!seen.add(mapper.getClass())) {
            return;
        }
        list.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(list, seen, dependency);
        }
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    /**
     * Inflates layoutId. When it is attached to parent, the binding is made on the view(s) the
     * inflation added to parent; otherwise on the inflated root.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
            DataBindingComponent bindingComponent) {
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup contentView = (ViewGroup) decorView.findViewById(android.R.id.content);
        return bindToAddedViews(bindingComponent, contentView, 0, layoutId);
    }

    /** Binds an inflated layout root, using the layout named by its "layout/<name>_0" tag. */
    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, sDefaultComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent bindingComponent) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tagObj = root.getTag();
        if (!(tagObj instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        String tag = (String) tagObj;
        int layoutId = getLayoutId(tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return bind(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots,
            int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, roots, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /** The binding whose root is view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    private static int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers()) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
            ViewGroup parent, int startChildren, int layoutId) {
        int endChildren = parent.getChildCount();
        int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            View childView = parent.getChildAt(endChildren - 1);
            return bind(component, childView, layoutId);
        }
        View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return bind(component, children, layoutId);
    }
}
