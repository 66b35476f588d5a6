/*
 * Debounces typing in the business search field. Each text change cancels the pending Timer. Once
 * the text is at least the search_char_limit length, afterTextChanged records the pending query
 * and schedules a SearchTask after the search_time_delay. Shorter or empty text hides the results
 * and clears the adapter instead. The task runs on the Timer's thread and posts a SearchRunnable
 * to the UI thread, which shows progress and calls searchBusinesses, provided the fragment is
 * still added.
 */
package app.affiliation.selection;

import android.view.View;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.angussystems.ola.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessSearchWatcher implements TextWatcher {
    public final /* synthetic */ BusinessSelectionFragment fragment;
    /**
     * This Timer is replaced on each scheduled search. A cancelled Timer cannot take new tasks, so
     * the old one is never reused.
     */
    public Timer timer;

    public BusinessSearchWatcher(BusinessSelectionFragment businessSelectionFragment) {
        this.fragment = businessSelectionFragment;
        // The Timer is created here so the first onTextChanged has one to cancel.
        this.timer = new Timer();
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Timer timer2 = this.timer;
        // Cancelling on every change means that, when several edits arrive within the delay, only
        // the last one's task survives to run a search.
        timer2.cancel();
        timer2.purge();
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        boolean hasText = false;
        if (editable != null && editable.length() > 0) {
            hasText = true;
        }
        if (hasText) {
            int length = editable.length();
            String charLimitText = this.fragment.getString(R.string.search_char_limit);
            Intrinsics.checkNotNullExpressionValue(charLimitText, "getString(string.search_char_limit)");
            // The limit comes from a string resource. If no Integer results, the method throws
            // instead of searching.
            Integer charLimit = y.v.i.G(charLimitText);
            if (charLimit == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (length >= charLimit.intValue()) {
                // The pending query is stored immediately, before the delay runs out.
                this.fragment.setPendingSearchQuery(editable.toString());
                Timer timer2 = new Timer();
                this.timer = timer2;
                SearchTask searchTask = new SearchTask(this, editable);
                String delayText = this.fragment.getString(R.string.search_time_delay);
                Intrinsics.checkNotNullExpressionValue(delayText, "getString(string.search_time_delay)");
                // The delay, also read from a string resource, is used as milliseconds for
                // Timer.schedule. If no Long results, the method throws.
                Long delay = y.v.i.I(delayText);
                if (delay != null) {
                    timer2.schedule(searchTask, delay.longValue());
                    return;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
        // Empty or too short query: hide the results and show the empty placeholder
        ViewGroup viewGroup = this.fragment.getBinding().layoutBusinessSelection.rvBusinessSelection;
        Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.layoutBusinessSe…ction.rvBusinessSelection");
        viewGroup.setVisibility(View.GONE);
        ViewGroup viewGroup2 = this.fragment.getBinding().layoutBusinessSelection.layoutEmptyListHolder;
        Intrinsics.checkNotNullExpressionValue(viewGroup2, "binding.layoutBusinessSe…ion.layoutEmptyListHolder");
        viewGroup2.setVisibility(View.VISIBLE);
        this.fragment.getBusinessSelectionAdapter().setData(new ArrayList());
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Runs on the Timer's background thread, so it does no view work itself and hands off to the
     * UI thread.
     */
    public final class SearchTask extends TimerTask {
        /**
         * This holds the live Editable, not a copy. The query text is read when the search finally
         * runs.
         */
        public final Editable editable;
        public final /* synthetic */ BusinessSearchWatcher watcher;

        public SearchTask(BusinessSearchWatcher businessSearchWatcher, Editable text) {
            this.watcher = businessSearchWatcher;
            this.editable = text;
        }

        @Override // java.util.TimerTask, java.lang.Runnable
        public void run() {
            Activity activity = this.watcher.fragment.getActivity();
            // A fragment with no activity by the time the delay ends gets no search at all.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new SearchRunnable(this));
        }

        public final class SearchRunnable implements Runnable {
            public final /* synthetic */ SearchTask searchTask;

            public SearchRunnable(SearchTask task) {
                this.searchTask = task;
            }

            @Override // java.lang.Runnable
            public final void run() {
                // The fragment may have been removed between posting and running. Returning here
                // avoids touching its binding once it is no longer added.
                if (!this.searchTask.watcher.fragment.isAdded()) {
                    return;
                }
                ViewGroup viewGroup = this.searchTask.watcher.fragment.getBinding().layoutBusinessSelection.layoutEmptyListHolder;
                Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.layoutBusinessSe…ion.layoutEmptyListHolder");
                viewGroup.setVisibility(View.GONE);
                this.searchTask.watcher.fragment.showProgress(true);
                // The empty placeholder is hidden and progress is shown before the search begins.
                // BusinessSearchObserver later hides the progress on every outcome.
                this.searchTask.watcher.fragment.searchBusinesses(this.searchTask.editable.toString());
            }
        }
    }
}
