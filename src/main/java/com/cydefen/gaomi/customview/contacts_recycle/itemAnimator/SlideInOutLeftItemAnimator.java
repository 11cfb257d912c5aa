/*
 * Queues removals, moves and additions in the animate calls and starts them together in
 * runPendingAnimations, all with the move duration. Each started holder is kept in running with
 * the action that resets it and dispatches its finish. That action runs once, either from the
 * animation's end or from endAnimation. Changes finish at once without animation, and
 * dispatchAnimationsFinished is sent once nothing is running or pending.
 */
package com.cydefen.gaomi.customview.contacts_recycle.itemAnimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 列表动画: new rows slide in from the left, removed rows slide out to the left, moved rows glide
 * to their new place; changes are shown at once.
 */
public class SlideInOutLeftItemAnimator extends SimpleItemAnimator {

    private final RecyclerView mRecyclerView;
    private final List<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingMoves = new ArrayList<>();
    /** running holders with what to dispatch when each ends */
    private final Map<RecyclerView.ViewHolder, Runnable> running = new HashMap<>();

    public SlideInOutLeftItemAnimator(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    private float slideDistance() {
        // Negative width puts a row just beyond the left edge of the list.
        return -mRecyclerView.getWidth();
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Any earlier animation on the holder is finished first, so it never sits in two states at
        // once; returning true asks for runPendingAnimations.
        endAnimation(holder);
        pendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        // Additions start off-screen to the left and slide to translation 0.
        holder.itemView.setTranslationX(slideDistance());
        pendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Adds the current translation, so a row caught mid-animation moves on from where it is
        // drawn rather than jumping.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        endAnimation(holder);
        if (fromX == toX && fromY == toY) {
            dispatchMoveFinished(holder);
            return false;
        }
        // The view is placed at its old spot by translation and animates back to 0; e.g. a row
        // moving from y 100 to y 200 starts at translationY -100.
        view.setTranslationX(fromX - toX);
        view.setTranslationY(fromY - toY);
        pendingMoves.add(holder);
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        // Both holders are reported done right away, and returning false means no pending run is
        // requested for a change.
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        for (final RecyclerView.ViewHolder holder : pendingRemovals) {
            start(holder, slideDistance(), 0, new Runnable() {
                @Override
                public void run() {
                    // Removed views are reset before being reported, since they may be reused and
                    // are expected at translation 0.
                    holder.itemView.setTranslationX(0);
                    dispatchRemoveFinished(holder);
                }
            });
        }
        for (final RecyclerView.ViewHolder holder : pendingMoves) {
            start(holder, 0, 0, new Runnable() {
                @Override
                public void run() {
                    dispatchMoveFinished(holder);
                }
            });
        }
        for (final RecyclerView.ViewHolder holder : pendingAdditions) {
            start(holder, 0, 0, new Runnable() {
                @Override
                public void run() {
                    dispatchAddFinished(holder);
                }
            });
        }
        // Cleared only after every holder is in running, so isRunning stays true between the two
        // steps.
        pendingRemovals.clear();
        pendingMoves.clear();
        pendingAdditions.clear();
    }

    private void start(final RecyclerView.ViewHolder holder, float toX, float toY, final Runnable onEnd) {
        running.put(holder, onEnd);
        holder.itemView.animate().translationX(toX).translationY(toY).setDuration(getMoveDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        holder.itemView.animate().setListener(null);
                        // The check on running.remove lets onEnd run only when endAnimation has
                        // not already run it.
                        if (running.remove(holder) != null) {
                            onEnd.run();
                            dispatchFinishedWhenDone();
                        }
                    }
                }).start();
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        View view = item.itemView;
        // The listener is cleared before cancel, so the cancelled animation's end callback cannot
        // dispatch a second time.
        view.animate().setListener(null);
        view.animate().cancel();
        Runnable onEnd = running.remove(item);
        if (onEnd != null) {
            onEnd.run();
        }
        if (pendingRemovals.remove(item)) {
            dispatchRemoveFinished(item);
        }
        if (pendingMoves.remove(item)) {
            dispatchMoveFinished(item);
        }
        if (pendingAdditions.remove(item)) {
            dispatchAddFinished(item);
        }
        // Translation is reset in every case, whether the holder was running, pending or neither.
        view.setTranslationX(0);
        view.setTranslationY(0);
        dispatchFinishedWhenDone();
    }

    @Override
    public void endAnimations() {
        // Gathered into one list because endAnimation removes from running and the pending lists,
        // which cannot change while being iterated.
        List<RecyclerView.ViewHolder> all = new ArrayList<>(running.keySet());
        all.addAll(pendingRemovals);
        all.addAll(pendingMoves);
        all.addAll(pendingAdditions);
        for (RecyclerView.ViewHolder holder : all) {
            endAnimation(holder);
        }
    }

    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public boolean isRunning() {
        return !running.isEmpty() || !pendingRemovals.isEmpty() || !pendingMoves.isEmpty() || !pendingAdditions.isEmpty();
    }
}
