package com.calrolin.mall.fragment;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's DialogFragments. Subclasses build their own Dialog in onCreateDialog and keep
 * outside listeners only through weak references (as CustomizeProgressDialog does), so a shown
 * dialog does not keep the screen that opened it alive.
 */
public class LeakDialogFragment extends DialogFragment {
}
