/*
 * Builds its form in onCreate from one draft playlist: the draft in the saved state after a
 * restart, else the playlist in the intent, else a new one with id 0, an empty name,
 * UNLIMITED_ENTRIES, RANDOM choice and a single NEW_RULE. The header binding holds the name,
 * combine mode and cap through RuleHeaderViewModel, while each rule is an InstanceRuleBinding row
 * kept in mRules. makePlaylist reads the header and all rows back into one AutoPlaylist, both for
 * onSaveInstanceState and for save. Whether save creates or edits depends only on whether the
 * intent carried a playlist.
 */
package com.fensabex.music.indianactivity.instance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.databinding.InstanceRuleBinding;
import com.fensabex.music.databinding.InstanceRulesHeaderBinding;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indianmodel.AutoPlaylist;
import com.fensabex.music.indianmodel.AutoPlaylistRule;
import com.fensabex.music.indianviewmodel.RuleHeaderViewModel;
import com.fensabex.music.indianviewmodel.RuleViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Makes a new auto playlist, or edits one: its name, how its rules combine, its song cap, and its
 * rules. The menu adds a rule or saves the playlist; back leaves it unsaved.
 */
public class AutoPlaylistEditActivity extends BaseActivity {

    /**
     * Holds the playlist to edit; newIntent(Context) leaves it out, which puts the screen in
     * create mode.
     */
    private static final String EXTRA_PLAYLIST = "AutoPlaylistEditActivity.PLAYLIST";
    /**
     * Bundle key of the unsaved form, so edits survive a rotation or a restored process.
     */
    private static final String KEY_DRAFT = "AutoPlaylistEditActivity.DRAFT";

    /**
     * A new rule: songs whose title contains a text.
     */
    private static final AutoPlaylistRule NEW_RULE = new AutoPlaylistRule(
            AutoPlaylistRule.Type.SONG, AutoPlaylistRule.Field.NAME,
            AutoPlaylistRule.Match.CONTAINS, "");

    /**
     * Injected in onCreate before super.onCreate; save hands it the finished playlist.
     */
    @Inject PlaylistStore mPlaylistStore;

    /**
     * Null when creating. Otherwise its id is reused on save, so the edit replaces that playlist,
     * and its name goes to the header view model.
     */
    private AutoPlaylist mOriginal;
    private RuleHeaderViewModel mHeader;
    /**
     * Holds the header as its first child, then one view per rule in order.
     */
    private ViewGroup mRuleViews;
    /**
     * Rule rows in the order shown; makePlaylist reads the rules in this order, and the remove
     * callback keeps this list in step with mRuleViews.
     */
    private final List<InstanceRuleBinding> mRules = new ArrayList<>();

    public static Intent newIntent(Context context) {
        return new Intent(context, AutoPlaylistEditActivity.class);
    }

    public static Intent newIntent(Context context, AutoPlaylist playlist) {
        return newIntent(context).putExtra(EXTRA_PLAYLIST, playlist);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so mPlaylistStore is set before any later step.
        SargamApplication.getComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_playlist_edit);
        setSupportActionBar(findViewById(R.id.toolbar));
        // Null when the screen was started by newIntent(Context).
        mOriginal = getIntent().getParcelableExtra(EXTRA_PLAYLIST);
        InstanceScreens.setUpToolbar(this, getString(mOriginal == null
                ? R.string.action_create_auto_playlist : R.string.title_edit_auto_playlist));

        // Saved state wins over the intent, so an edited name is not reset to the original after
        // rotation; with no saved state and no playlist, a one-rule draft is shown.
        AutoPlaylist shown = savedInstanceState != null
                ? savedInstanceState.getParcelable(KEY_DRAFT)
                : mOriginal != null ? mOriginal
                : new AutoPlaylist(0, "", AutoPlaylist.UNLIMITED_ENTRIES,
                AutoPlaylist.ChosenBy.RANDOM, true, Collections.singletonList(NEW_RULE));
        mRuleViews = findViewById(R.id.auto_playlist_rules);
        // Attached at once, so the header is the first child and every rule row lands below it.
        InstanceRulesHeaderBinding header = InstanceRulesHeaderBinding.inflate(
                getLayoutInflater(), mRuleViews, true);
        // Gets the original name, or null when creating.
        mHeader = new RuleHeaderViewModel(this, shown,
                mOriginal == null ? null : mOriginal.getPlaylistName());
        header.setViewModel(mHeader);
        // A new draft gives one row; a restored draft gives one row per saved rule.
        for (AutoPlaylistRule rule : shown.getRules()) {
            addRule(rule);
        }
    }

    private void addRule(AutoPlaylistRule rule) {
        // Inflated unattached because addView below places the row at the end of mRuleViews.
        InstanceRuleBinding binding = InstanceRuleBinding.inflate(getLayoutInflater(),
                mRuleViews, false);
        binding.setViewModel(new RuleViewModel(this, rule,
                () -> {
                    // Dropping the binding from mRules, not just its view, keeps a removed rule
                    // out of makePlaylist.
                    mRules.remove(binding);
                    mRuleViews.removeView(binding.getRoot());
                }));
        mRules.add(binding);
        mRuleViews.addView(binding.getRoot());
    }

    /**
     * Takes each row's current rule, not the starting one, so edits made in a row are included.
     */
    private AutoPlaylist makePlaylist() {
        List<AutoPlaylistRule> rules = new ArrayList<>();
        for (InstanceRuleBinding binding : mRules) {
            rules.add(binding.getViewModel().getRule());
        }
        // Id 0 for a new playlist; otherwise the original's id, so the store edits that playlist.
        return mHeader.makePlaylist(mOriginal == null ? 0 : mOriginal.getPlaylistId(), rules);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the form as it is now, including rows added or removed since onCreate.
        outState.putParcelable(KEY_DRAFT, makePlaylist());
    }

    /**
     * Saves the playlist unless its name can't be saved, which the name field then tells.
     */
    private void save() {
        // A failed name check leaves the screen open with nothing stored.
        if (!mHeader.validateName()) {
            return;
        }
        // The intent alone picks create or edit; a restored draft does not change it.
        if (mOriginal == null) {
            mPlaylistStore.makePlaylist(makePlaylist());
        } else {
            mPlaylistStore.editPlaylist(makePlaylist());
        }
        // Closes only after the store call, so back without saving discards the draft.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_auto_playlist_edit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_add_rule:
                // Appends a NEW_RULE row under the existing rows.
                addRule(NEW_RULE);
                return true;
            case R.id.menu_item_save:
                save();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
