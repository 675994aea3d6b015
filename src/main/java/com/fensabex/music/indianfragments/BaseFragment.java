/*
 * Abstract fragment base that adds no members of its own to RxFragment.
 */
package com.fensabex.music.indianfragments;

import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment {
}
