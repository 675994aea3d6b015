/*
 * Root dependency graph: the five listed modules supply its bindings, @Singleton lets scoped
 * bindings exist once per component instance, and SargamGraph supplies its injection methods.
 */
package com.fensabex.music.indiandata.inject;

import com.fensabex.music.indianlastfm.data.inject.LastFmModule;
import com.fensabex.music.indiansaavn.data.inject.SaavnModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
    modules = {
        ContextModule.class,
        PlayerModule.class,
        MediaStoreModule.class,
        LastFmModule.class,
        SaavnModule.class})
public interface SargamComponent extends SargamGraph {
}
