/*
 * Edits one AutoPlaylistRule: the constructor seeds type, filter and value from the rule, the
 * listeners update them as the user picks, and getRule builds a new rule from them. The filter is
 * an index into FILTERS, so a rule stores its field and match together. The filters offered are a
 * prefix of that table, and its length depends on the type. Changing the type rebuilds the filter
 * adapter, clears the value and loads that type's library items on the main thread, which the ID
 * filters then pick from. The value is kept as a string: an item's ID, a date in epoch
 * milliseconds, or typed text.
 */
package com.fensabex.music.indianviewmodel;

import android.app.DatePickerDialog;
import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.SpinnerAdapter;

import com.fensabex.music.BR;
import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indianmodel.Album;
import com.fensabex.music.indianmodel.Artist;
import com.fensabex.music.indianmodel.AutoPlaylist;
import com.fensabex.music.indianmodel.AutoPlaylistRule;
import com.fensabex.music.indianmodel.AutoPlaylistRule.Field;
import com.fensabex.music.indianmodel.AutoPlaylistRule.Match;
import com.fensabex.music.indianmodel.AutoPlaylistRule.Type;
import com.fensabex.music.indianmodel.Genre;
import com.fensabex.music.indianmodel.Playlist;
import com.fensabex.music.indianmodel.Song;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * One rule of the auto playlist editor (instance_rule): its type (song, artist, album, genre,
 * playlist), its filter (a field and a match), and its value, picked from the library for the ID
 * filters, picked as a date for the dates, and typed for the others.
 */
public class RuleViewModel extends BaseObservable {

    /**
     * The filters, as {field, match}, in the order of R.array.auto_rule_filters. Songs are offered
     * all of them; the other types, which are compared by ID or name, the first
     * {@link #GROUP_FILTER_COUNT}.
     */
    static final int[][] FILTERS = {
            {Field.ID, Match.EQUALS}, {Field.ID, Match.NOT_EQUALS},
            {Field.NAME, Match.EQUALS}, {Field.NAME, Match.NOT_EQUALS},
            {Field.NAME, Match.CONTAINS}, {Field.NAME, Match.NOT_CONTAINS},
            {Field.PLAY_COUNT, Match.EQUALS}, {Field.PLAY_COUNT, Match.LESS_THAN},
            {Field.PLAY_COUNT, Match.GREATER_THAN},
            {Field.SKIP_COUNT, Match.EQUALS}, {Field.SKIP_COUNT, Match.LESS_THAN},
            {Field.SKIP_COUNT, Match.GREATER_THAN},
            {Field.YEAR, Match.EQUALS}, {Field.YEAR, Match.LESS_THAN},
            {Field.YEAR, Match.GREATER_THAN},
            {Field.DATE_ADDED, Match.LESS_THAN}, {Field.DATE_ADDED, Match.GREATER_THAN},
            {Field.DATE_PLAYED, Match.LESS_THAN}, {Field.DATE_PLAYED, Match.GREATER_THAN}};
    /**
     * With the table above, the first six are the ID and NAME filters.
     */
    static final int GROUP_FILTER_COUNT = 6;

    @Inject protected MusicStore mMusicStore;
    @Inject protected PlaylistStore mPlaylistStore;

    private final Context mContext;
    private final Runnable mOnRemove;
    @Type private int mType;
    private int mFilter;
    private String mValue;
    private ArrayAdapter<String> mFilterAdapter;
    /**
     * Holds the items last loaded for the current type; the value adapter shows them, and
     * indexOfValue and the listeners map positions to IDs through it.
     */
    private List<?> mValues = Collections.emptyList();
    private ArrayAdapter<Object> mValueAdapter;

    /**
     * @param onRemove Run when the rule's remove button is clicked
     */
    public RuleViewModel(Context context, AutoPlaylistRule rule, Runnable onRemove) {
        mContext = context;
        mOnRemove = onRemove;
        SargamApplication.getComponent(context).inject(this);
        // Called first because setType resets the filter and value; both are restored from the
        // rule below.
        setType(rule.getType());
        // Searches only the filters this type offers; if none matches, the first filter stays
        // chosen.
        for (int i = 0; i < filterCount(); i++) {
            if (FILTERS[i][0] == rule.getField() && FILTERS[i][1] == rule.getMatch()) {
                mFilter = i;
            }
        }
        // The items that setType loads are matched against this value, so a saved ID keeps its
        // item selected.
        mValue = rule.getValue();
    }

    public AutoPlaylistRule getRule() {
        return new AutoPlaylistRule(mType, getField(), FILTERS[mFilter][1], mValue);
    }

    private int filterCount() {
        return mType == Type.SONG ? FILTERS.length : GROUP_FILTER_COUNT;
    }

    @Field
    private int getField() {
        return FILTERS[mFilter][0];
    }

    private boolean isDate() {
        return getField() == Field.DATE_ADDED || getField() == Field.DATE_PLAYED;
    }

    /**
     * A new type starts on its first filter with no value, and offers its own filters and values.
     */
    private void setType(@Type int type) {
        mType = type;
        mFilter = 0;
        mValue = "";
        // The string array must list its names in the order of FILTERS, since the prefix is cut by
        // index.
        String[] names = mContext.getResources().getStringArray(R.array.auto_rule_filters);
        mFilterAdapter = spinnerAdapter(Arrays.asList(names).subList(0, filterCount()));
        mValues = Collections.emptyList();
        // Empty until the library items arrive, so the value spinner shows nothing meanwhile.
        mValueAdapter = spinnerAdapter(new ArrayList<>());
        libraryItems().take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    // Drops a list that arrives after the user has switched to another type, which
                    // would otherwise fill the spinner with items of the wrong kind.
                    if (type == mType) {
                        mValues = items;
                        mValueAdapter = spinnerAdapter(new ArrayList<Object>(items));
                        // When the stored ID is not among the items, the first item's ID is
                        // stored, so the value matches position 0, which getSelectedValue falls
                        // back to; an empty library leaves the value as it was.
                        if (getField() == Field.ID && indexOfValue() < 0 && !items.isEmpty()) {
                            mValue = String.valueOf(idOf(items.get(0)));
                        }
                        notifyPropertyChanged(BR.valueAdapter);
                        notifyPropertyChanged(BR.selectedValue);
                    }
                });
    }

    private <T> ArrayAdapter<T> spinnerAdapter(List<T> items) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(mContext,
                android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * @return What the ID filters pick from: the library's items of the rule's type, or the
     *         playlists that hold songs of their own
     */
    private Observable<? extends List<?>> libraryItems() {
        switch (mType) {
            case Type.ARTIST:
                return mMusicStore.getArtists();
            case Type.ALBUM:
                return mMusicStore.getAlbums();
            case Type.GENRE:
                return mMusicStore.getGenres();
            case Type.PLAYLIST:
                // Auto playlists are left out, so a rule can only name a playlist whose songs are
                // its own.
                return mPlaylistStore.getPlaylists().map(playlists -> {
                    List<Playlist> plain = new ArrayList<>();
                    for (Playlist playlist : playlists) {
                        if (!(playlist instanceof AutoPlaylist)) {
                            plain.add(playlist);
                        }
                    }
                    return plain;
                });
            default:
                // Songs are the default, used for Type.SONG and for any other type value.
                return mMusicStore.getSongs();
        }
    }

    /**
     * The checks follow the types that libraryItems emits; an item of any other class fails the
     * final cast to Song.
     */
    private static long idOf(Object item) {
        if (item instanceof Artist) {
            return ((Artist) item).getArtistId();
        } else if (item instanceof Album) {
            return ((Album) item).getAlbumId();
        } else if (item instanceof Genre) {
            return ((Genre) item).getGenreId();
        } else if (item instanceof Playlist) {
            return ((Playlist) item).getPlaylistId();
        }
        return ((Song) item).getSongId();
    }

    private void setValue(String value) {
        mValue = value;
        // Only the text binding is refreshed, since the dialogs that call this change neither the
        // filter nor the type.
        notifyPropertyChanged(BR.valueText);
    }

    @Bindable
    public int getSelectedType() {
        return mType;
    }

    @Bindable
    public int getSelectedFilter() {
        return mFilter;
    }

    @Bindable
    public String getFieldPrompt() {
        return mContext.getString(R.string.auto_rule_field_prompt);
    }

    @Bindable
    public String getValuePrompt() {
        // Indexed by the type, so the prompt array must follow the Type values.
        return mContext.getResources().getStringArray(R.array.auto_rule_value_prompts)[mType];
    }

    @Bindable
    public SpinnerAdapter getValueAdapter() {
        return mValueAdapter;
    }

    /**
     * @return The position of the picked item among the values, or -1 while it is not there
     */
    private int indexOfValue() {
        for (int i = 0; i < mValues.size(); i++) {
            if (String.valueOf(idOf(mValues.get(i))).equals(mValue)) {
                return i;
            }
        }
        return -1;
    }

    @Bindable
    public int getSelectedValue() {
        // Falls back to the first position while the value is missing or the items are still
        // loading.
        return Math.max(0, indexOfValue());
    }

    @Bindable
    public int getValueSpinnerVisibility() {
        // ID filters pick their value from the spinner; every other field shows the text instead.
        return getField() == Field.ID ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getValueTextVisibility() {
        return getField() == Field.ID ? View.GONE : View.VISIBLE;
    }

    /**
     * @return The typed value, or the date of a date value
     */
    @Bindable
    public String getValueText() {
        if (isDate()) {
            try {
                // A stored value of "0", for example, shows the epoch date in the default locale;
                // an empty or non-numeric value shows nothing.
                return DateFormat.getDateInstance().format(new Date(Long.parseLong(mValue)));
            } catch (NumberFormatException e) {
                return "";
            }
        }
        return mValue;
    }

    public SpinnerAdapter getFilterAdapter() {
        return mFilterAdapter;
    }

    public AdapterView.OnItemSelectedListener getTypeSelectedListener() {
        return new OnItemSelected() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is taken as the Type value. An unchanged position is ignored, so a
                // spinner reporting its bound selection doesn't reset the rule.
                if (position != mType) {
                    setType(position);
                    // Refreshes every binding, since the filters, values, prompt and visibility
                    // all change with the type.
                    notifyChange();
                }
            }
        };
    }

    /**
     * A filter on another field starts with no value.
     */
    public AdapterView.OnItemSelectedListener getFilterSelectedListener() {
        return new OnItemSelected() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != mFilter) {
                    int oldField = getField();
                    mFilter = position;
                    // Moving from NAME EQUALS to NAME CONTAINS keeps the value; moving from NAME
                    // to PLAY_COUNT clears it; moving to an ID filter picks the first loaded item.
                    if (getField() != oldField) {
                        mValue = getField() == Field.ID && !mValues.isEmpty()
                                ? String.valueOf(idOf(mValues.get(0))) : "";
                    }
                    notifyChange();
                }
            }
        };
    }

    public AdapterView.OnItemSelectedListener getValueSelectedListener() {
        return new OnItemSelected() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions past the loaded items are ignored, and so are selections while the
                // field isn't ID.
                if (getField() == Field.ID && position < mValues.size()) {
                    mValue = String.valueOf(idOf(mValues.get(position)));
                }
            }
        };
    }

    /**
     * Picks a date for the date fields, else asks for the text or number.
     */
    public View.OnClickListener onValueTextClick() {
        return v -> {
            if (isDate()) {
                // Starts on today unless the value already holds a date.
                Calendar shown = Calendar.getInstance();
                try {
                    shown.setTimeInMillis(Long.parseLong(mValue));
                } catch (NumberFormatException ignored) {
                    // No date yet: today
                }
                new DatePickerDialog(mContext, (picker, year, month, day) -> {
                    Calendar picked = Calendar.getInstance();
                    // Clearing first zeroes the time of day, so the stored milliseconds are local
                    // midnight of the picked day.
                    picked.clear();
                    picked.set(year, month, day);
                    setValue(String.valueOf(picked.getTimeInMillis()));
                }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH),
                        shown.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
            EditText input = new EditText(mContext);
            input.setText(mValue);
            // The text field shows only for non-ID fields, so every field here other than NAME is
            // a count or a year and gets a number keyboard.
            if (getField() != Field.NAME) {
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            // The dialog's title is the chosen filter's label; OK stores the trimmed text, and
            // cancel keeps the old value.
            new AlertDialog.Builder(mContext)
                    .setTitle(mFilterAdapter.getItem(mFilter))
                    .setView(input)
                    .setPositiveButton(android.R.string.ok,
                            (dialog, which) -> setValue(input.getText().toString().trim()))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        };
    }

    public View.OnClickListener onRemoveClick() {
        // Whoever created this view model decides what removing the rule does.
        return v -> mOnRemove.run();
    }

    /** The editor's spinners (here and in the header) act on a selection only. */
    abstract static class OnItemSelected implements AdapterView.OnItemSelectedListener {

        /**
         * A selection that becomes empty is ignored; RuleHeaderViewModel uses this class as well.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
