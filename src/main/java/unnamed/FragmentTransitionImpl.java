/*
 * Implements the fragment transition hooks for a Transition type, taking each transition as Object
 * and casting it on use. Target edits recurse through TransitionSet children, so changes reach the
 * leaf transitions, and a leaf receives views only when it has no id, name, type or view targets
 * of its own. The schedule methods attach listeners that act when the transition starts or ends
 * and then remove themselves, so each acts once.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransitionImpl extends FragmentTransitionBase {
    // True when the transition targets ids, names or types, not only views.
    public static boolean hasNoTransitionTargets(Transition transition) {
        return !isEmpty(transition.targetIds)
                || !isEmpty(transition.targetNames)
                || !isEmpty(transition.targetTypes);
    }

    @Override
    public void addTargets(Object obj, ArrayList<View> views) {
        // A null transition is ignored.
        Transition transition = (Transition) obj;
        if (transition == null) {
            return;
        }
        boolean isSet = transition instanceof TransitionSet;
        int i = 0;
        int index = 0;
        // A set is never given views directly; each child is handled instead.
        if (isSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int count = transitionSet.transitions.size();
            while (index < count) {
                addTargets(transitionSet.getTransitionAt(index), views);
                index++;
            }
        } else if (!hasNoTransitionTargets(transition)) {
            List targets = transition.targets;
            // Views are added only when the leaf has no view targets, so a leaf that already
            // targets views keeps them: a leaf with targets [A] and views [B, C] stays at [A].
            if (isEmpty(targets)) {
                int size = views.size();
                while (i < size) {
                    transition.addTarget(views.get(i));
                    i++;
                }
            }
        }
    }

    @Override
    public void replaceTargets(Object obj, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        Transition transition = (Transition) obj;
        boolean isSet = transition instanceof TransitionSet;
        int i = 0;
        int index = 0;
        if (isSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int count = transitionSet.transitions.size();
            while (index < count) {
                replaceTargets(transitionSet.getTransitionAt(index), oldTargets, newTargets);
                index++;
            }
            return;
        }
        if (hasNoTransitionTargets(transition)) {
            return;
        }
        List targets = transition.targets;
        // Targets are swapped only when the current list has the same size as oldTargets and
        // contains all of them. For example, targets [A, B] with old [B, A] and new [C] become [A,
        // B, C] after the adds and [C] after A and then B are removed. A list that differs is left
        // untouched.
        if (targets.size() == oldTargets.size() && targets.containsAll(oldTargets)) {
            // A null newTargets adds nothing, so the call only strips the old views.
            int size = newTargets == null ? 0 : newTargets.size();
            while (i < size) {
                transition.addTarget(newTargets.get(i));
                i++;
            }
            int remaining = oldTargets.size();
            while (--remaining >= 0) {
                transition.removeTarget(oldTargets.get(remaining));
            }
        }
    }

    @Override
    public void setSharedElementTargets(Object obj, View view, ArrayList<View> views) {
        // The cast requires obj to be a TransitionSet.
        Transition transition = (TransitionSet) obj;
        List targets = transition.targets;
        // Earlier targets are dropped and rebuilt from the given views through collectViews.
        targets.clear();
        int size = views.size();
        for (int i = 0; i < size; i++) {
            collectViews(targets, views.get(i));
        }
        targets.add(view);
        // view is also appended to the caller's list, which changes that list as a side effect.
        views.add(view);
        // The set's own target list is no longer empty, so this passes the views only to child
        // transitions that have no targets.
        addTargets(transition, views);
    }

    @Override
    public void swapSharedElementTargets(Object obj, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        TransitionSet transitionSet = (TransitionSet) obj;
        if (transitionSet != null) {
            transitionSet.targets.clear();
            // The set's own list becomes newTargets, while replaceTargets swaps the lists of its
            // children.
            transitionSet.targets.addAll(newTargets);
            replaceTargets(transitionSet, oldTargets, newTargets);
        }
    }

    @Override
    public void addTarget(Object obj, View view) {
        if (obj != null) {
            ((Transition) obj).addTarget(view);
        }
    }

    @Override
    public void beginDelayedTransition(ViewGroup viewGroup, Object obj) {
        TransitionScheduler.begin(viewGroup, (Transition) obj);
    }

    @Override
    public boolean canHandle(Object obj) {
        return obj instanceof Transition;
    }

    @Override
    public Object cloneTransition(Object obj) {
        if (obj != null) {
            return ((Transition) obj).clone();
        }
        return null;
    }

    @Override
    public Object mergeTransitionsTogether(Object first, Object second, Object third) {
        // A set is returned even when all three inputs are null; it then holds no transitions.
        TransitionSet transitionSet = new TransitionSet();
        if (first != null) {
            transitionSet.addTransition((Transition) first);
        }
        if (second != null) {
            transitionSet.addTransition((Transition) second);
        }
        if (third != null) {
            transitionSet.addTransition((Transition) third);
        }
        return transitionSet;
    }

    @Override
    public void removeTarget(Object obj, View view) {
        if (obj != null) {
            ((Transition) obj).removeTarget(view);
        }
    }

    @Override
    public void scheduleHideFragmentView(Object obj, final View fragmentView, final ArrayList<View> shownViews) {
        ((Transition) obj).addListener(new Transition.Listener() {
            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }

            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // The listener removes itself first, so this end handling runs only once.
                transition.removeListener(this);
                // 8 and 0 are View.GONE and View.VISIBLE, so the fragment view is hidden and each
                // view shown during the transition is made visible.
                fragmentView.setVisibility(8);
                ArrayList views = shownViews;
                int size = views.size();
                for (int i = 0; i < size; i++) {
                    ((View) shownViews.get(i)).setVisibility(0);
                }
            }
        });
    }

    @Override
    public void scheduleRemoveTargets(Object obj, final Object first, final ArrayList<View> firstViews, final Object second, final ArrayList<View> secondViews, final Object third, final ArrayList<View> thirdViews) {
        ((Transition) obj).addListener(new EmptyTransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                // At start, each given transition drops its view list through replaceTargets with
                // null new targets; this takes effect only where that transition's targets still
                // match the list passed in.
                if (first != null) {
                    replaceTargets(first, firstViews, null);
                }
                if (second != null) {
                    replaceTargets(second, secondViews, null);
                }
                if (third != null) {
                    replaceTargets(third, thirdViews, null);
                }
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                transition.removeListener(this);
            }
        });
    }

    @Override
    public void setEpicenterBounds(Object obj, final Rect rect) {
        if (obj != null) {
            ((Transition) obj).setEpicenterCallback(new Transition.EpicenterCallback() {
                @Override
                public Rect getEpicenter(Transition transition) {
                    Rect bounds = rect;
                    // The rect is read on every callback, so later changes to it are picked up; a
                    // null or empty rect gives no epicenter.
                    if (bounds == null || bounds.isEmpty()) {
                        return null;
                    }
                    return rect;
                }
            });
        }
    }

    @Override
    public void setEpicenterView(Object obj, View view) {
        // A null view leaves any existing epicenter callback in place.
        if (view != null) {
            final Transition transition = (Transition) obj;
            final Rect rect = new Rect();
            // The screen bounds are captured once here, so later movement of the view is not
            // reflected.
            getBoundsOnScreen(view, rect);
            transition.setEpicenterCallback(new Transition.EpicenterCallback() {
                @Override
                public Rect getEpicenter(Transition epicenterTransition) {
                    return rect;
                }
            });
        }
    }

    @Override
    public Object wrapTransitionInSet(Object obj) {
        // Null in gives null out, unlike mergeTransitionsTogether, which always builds a set.
        if (obj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) obj);
        return transitionSet;
    }
}
