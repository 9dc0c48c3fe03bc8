package com.c3.connect;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * A fragment shown in one of Main's tabs, with Main at hand for pushing screens and tabs.
 */
public class BaseFragment extends Fragment {

	protected Main mActivity;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mActivity = (Main) context;
	}
}
