/*
 * Settings screen with two preference switches, a swipe-effect spinner and two clear buttons. The
 * switches and the spinner start from PrefsStore values and write changes back through small
 * listener classes. The clear buttons call confirmClear with 0 (history) or 1 (marked items),
 * which shows a confirm dialog; confirming goes to StateCallback with that type.
 */
package com.quarivio.lebanon.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.quarivio.lebanon.MainActivity;
import com.quarivio.lebanon.R;
import com.quarivio.lebanon.component.MyTextView;
import com.quarivio.lebanon.database.NewsDao;
import com.quarivio.lebanon.dialog.ConfirmDialog;
import com.quarivio.lebanon.util.PrefsStore;

public class SettingsFragment extends Fragment {
    /**
     * Static, shared by every instance and overwritten on each onCreateView; the listener classes
     * read it through their fragment reference.
     */
    static MainActivity activity;
    private SwitchCompat loadImageSwitch;
    private SwitchCompat rememberHistorySwitch;

    private Spinner effectSpinner;
    private ArrayAdapter<String> effectAdapter;

    private MyTextView cleanHistoryButton;
    private MyTextView cleanBookmarkButton;

    private AsyncTask<Void, Void, Void> task;
    NewsDao historyStore;
    ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        activity = (MainActivity) getActivity();
        historyStore = NewsDao.getInstance(activity);
        progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage(activity.getString(R.string.please_wait));
        bindViews(rootView);
        return rootView;
    }

    protected void bindViews(View rootView) {
        loadImageSwitch = (SwitchCompat) rootView.findViewById(R.id.mySwitchButtonLoadImage);
        loadImageSwitch.setOnCheckedChangeListener(new LoadImageListener(this));

        // The listener is attached before setChecked, so if the stored value is 1 the restore
        // fires the listener, which writes 1 back, and the setting stays the same.
        loadImageSwitch.setChecked(PrefsStore.getLoadImage(activity) == 1);

        rememberHistorySwitch = (SwitchCompat) rootView.findViewById(R.id.mySwitchButtonRememberHistory);
        rememberHistorySwitch.setOnCheckedChangeListener(new RememberHistoryListener(this));
        rememberHistorySwitch.setChecked(PrefsStore.getRememberHistory(activity) == 1);

        effectSpinner = (Spinner) rootView.findViewById(R.id.mySpinner);
        effectAdapter = new ArrayAdapter<>(activity, R.layout.simple_text_adapter, R.id.myTextViewTitle, activity.getResources().getStringArray(R.array.jazzy_effects));
        effectSpinner.setAdapter(effectAdapter);
        // A negative stored index is replaced by 3 before setSelection uses it, so the spinner
        // never gets a negative position.
        if (PrefsStore.getSwipeEffect(activity) < 0) {
            PrefsStore.setSwipeEffect(activity, 3);
        }
        effectSpinner.setSelection(PrefsStore.getSwipeEffect(activity));
        // A Spinner reports its selection on layout, so the listener may fire once with the
        // restored index and store the same value again.
        effectSpinner.setOnItemSelectedListener(new EffectSelectListener(this));

        cleanHistoryButton = (MyTextView) rootView.findViewById(R.id.myTextViewCleanHistory);
        cleanBookmarkButton = (MyTextView) rootView.findViewById(R.id.myTextViewCleanBookmark);

        cleanHistoryButton.setOnClickListener(new CleanHistoryListener(this));
        cleanBookmarkButton.setOnClickListener(new CleanBookmarkListener(this));
    }

    /**
     * A new task is built on each call, because an AsyncTask instance can execute only once.
     */
    final void clearHistory() {
        task = new ClearHistoryTask(this);
        task.execute();
    }

    /**
     * As in clearHistory, a new task instance is built on each call.
     */
    final void clearBookmarks() {
        task = new ClearBookmarksTask(this);
        task.execute();
    }

    /**
     * Puts the list's name in place of CLEAR_ITEM in msg_clean and picks a title by type;
     * confirming goes to StateCallback with the type, and cancelling goes to NoOpCallback.
     */
    void confirmClear(int type) {
        String msg = activity.getString(R.string.msg_clean);

        String clean = null, title = null;
        if (type == 0) {
            clean = getString(R.string.histories);
            msg = msg.replace("CLEAR_ITEM", clean);
            title = getString(R.string.clear_history);
        } else {
            clean = getString(R.string.marked);
            msg = msg.replace("CLEAR_ITEM", clean);
            title = getString(R.string.clear_bookmark);
        }
        ConfirmDialog.show(activity, msg, title, getString(R.string.yes), getString(R.string.cancel), new StateCallback(this, type), new NoOpCallback(this), true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
