package com.fensabex.music;

import org.junit.rules.ExternalResource;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the work the app hands to Schedulers.io() on the calling thread, so that a test sees its
 * results once it idles the main looper.
 */
public class RxSchedulersRule extends ExternalResource {

    @Override
    protected void before() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @Override
    protected void after() {
        RxJavaPlugins.reset();
    }
}
