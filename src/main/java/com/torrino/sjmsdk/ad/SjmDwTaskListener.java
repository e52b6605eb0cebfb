/*
 * Declares how the task wall delivers its fragment, its errors and its task list as JSON text.
 */
package com.torrino.sjmsdk.ad;

import androidx.fragment.app.Fragment;

/**
 * The DuoYou task wall's events.
 */
public interface SjmDwTaskListener {

    void onSjmAdLoadFragment(Fragment fragment);

    void onSjmAdError(SjmAdError error);

    /** The task list, as the task wall's JSON. */
    void onSjmTaskList(String json);
}
