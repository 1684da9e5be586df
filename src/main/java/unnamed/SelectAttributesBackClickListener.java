package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.view.SelectAttributesFragment;

import java.util.ArrayDeque;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public final class SelectAttributesBackClickListener implements View.OnClickListener {
    public final SelectAttributesFragment fragment;

    public SelectAttributesBackClickListener(SelectAttributesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SelectAttributesFragment fragment1 = fragment;
        int fragmentId = SelectAttributesFragment.fragmentId;
        Intrinsics.checkNotNullParameter(fragment1, "");
        AppComponent component = AppComponentHolder.component;
        NavDestination target = null;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        component.getComponents().getAnalytics().logEvent(ContentType.TAPPED_NAVIGATION_BACK_ICON);
        Intrinsics.checkParameterIsNotNull(fragment1, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(fragment1);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        if (navController.getDestinationCountOnBackStack() != 1) {
            navController.popBackStack();
            return;
        }
        // Climb to the first parent graph whose start destination is not the current node
        NavDestination node = navController.getCurrentDestination();
        int nodeId;
        NavGraph parent;
        do {
            nodeId = node.getId();
            parent = node.getParent();
            node = parent;
            if (node == null) {
                return;
            }
        } while (parent.getStartDestination() == nodeId);
        Intent intent = null;
        Context context = navController.mContext;
        if (context instanceof Activity) {
            intent = new Intent(context, context.getClass());
        } else if ((intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())) == null) {
            intent = new Intent();
        }
        intent.addFlags(268468224);
        NavGraph graph = navController.mGraph;
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()".toString());
        }
        int parentId = node.getId();
        ArrayDeque<NavDestination> destinations = new ArrayDeque<NavDestination>();
        destinations.add(graph);
        while (!destinations.isEmpty() && target == null) {
            NavDestination next = destinations.poll();
            if (next.getId() == parentId) {
                target = next;
            } else if (next instanceof NavGraph) {
                Iterator<NavDestination> iterator = ((NavGraph) next).iterator();
                while (iterator.hasNext()) {
                    destinations.add(iterator.next());
                }
            }
        }
        if (target != null) {
            intent.putExtra("android-support-nav:controller:deepLinkIds", target.buildDeepLinkIds());
            if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                throw new IllegalStateException("You must call setDestination() before constructing the deep link".toString());
            }
            TaskStackBuilder builder = new TaskStackBuilder(context);
            builder.addNextIntent(new Intent(intent));
            int i = 0;
            for (int i2 = builder.mIntents.size(); i < i2; i++) {
                builder.mIntents.get(i).putExtra("android-support-nav:controller:deepLinkIntent", intent);
            }
            builder.startActivities();
            Activity activity = navController.mActivity;
            if (!(activity == null)) {
                activity.finish();
                return;
            }
            return;
        }
        String string = NavDestination.getDisplayName(context, parentId);
        throw new IllegalArgumentException(StringUtils2.concat("navigation destination ", string, " is unknown to this NavController").toString());
    }
}
