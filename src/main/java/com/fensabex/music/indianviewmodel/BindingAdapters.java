package com.fensabex.music.indianviewmodel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensabex.music.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The static adapters the bindings call. Artwork is read off the main thread; until it is in, and
 * when there is none, an image view shows the placeholder art.
 */
public final class BindingAdapters {

    private static final String TAG = "BindingAdapters";

    private BindingAdapters() {
    }

    public static void bindHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void bindTopMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = margin;
        view.setLayoutParams(params);
    }

    public static void bindBottomMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = margin;
        view.setLayoutParams(params);
    }

    /**
     * Shows the artwork of the album with the ID, as the library's albums table names it.
     */
    public static void setAlbumArt(ImageView view, long albumId) {
        Context context = view.getContext();
        loadInto(view, () -> {
            try (Cursor cursor = context.getContentResolver().query(
                    MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Audio.Albums.ALBUM_ART},
                    MediaStore.Audio.Albums._ID + " = ?",
                    new String[]{String.valueOf(albumId)}, null)) {
                return cursor != null && cursor.moveToFirst()
                        ? decodeArtwork(context, cursor.getString(0)) : null;
            }
        });
    }

    public static void bindBitmap(ImageView view, Bitmap bitmap) {
        if (bitmap == null) {
            view.setImageResource(R.drawable.art_placeholder);
        } else {
            view.setImageBitmap(bitmap);
        }
    }

    /**
     * Shows the image at a web address.
     */
    public static void setImageUrl(ImageView view, String url) {
        loadInto(view, () -> readImageUrl(url));
    }

    /**
     * Reads the image at a web address; call it off the main thread.
     *
     * @return Null when there is no address or no image there
     */
    public static Bitmap readImageUrl(String url) throws IOException {
        if (url == null || url.isEmpty()) {
            return null;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return BitmapFactory.decodeStream(in);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Reads an artwork file scaled down to about the size artwork is shown at.
     *
     * @return Null when there is no path or the file is no image
     */
    public static Bitmap decodeArtwork(Context context, String path) {
        if (path == null) {
            return null;
        }
        int size = context.getResources().getDimensionPixelSize(R.dimen.artwork_load_size);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Shows the placeholder, then the bitmap that loader reads on the io scheduler. A new load
     * into the same view (a recycled row) cancels the one before.
     */
    private static void loadInto(ImageView view, Callable<Bitmap> loader) {
        Object previous = view.getTag(R.id.artwork_request);
        if (previous instanceof Disposable) {
            ((Disposable) previous).dispose();
        }
        view.setImageResource(R.drawable.art_placeholder);
        view.setTag(R.id.artwork_request, Maybe.fromCallable(loader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::setImageBitmap,
                        error -> Log.w(TAG, "Artwork could not be read", error)));
    }

    public static void bindBottomSheetCallback(View view,
                                               BottomSheetBehavior.BottomSheetCallback callback) {
        BottomSheetBehavior.from(view).setBottomSheetCallback(callback);
    }

    public static void bindPeekHeight(View view, int peekHeight) {
        BottomSheetBehavior.from(view).setPeekHeight(peekHeight);
    }

    /**
     * The toolbar adapters act on the first Toolbar (or AppBarLayout) inside the view.
     */
    public static void bindToolbarAlpha(View view, float alpha) {
        Toolbar toolbar = findView(view, Toolbar.class);
        if (toolbar != null) {
            toolbar.setAlpha(alpha);
        }
    }

    public static void bindToolbarExpanded(View view, boolean expanded) {
        AppBarLayout appBar = findView(view, AppBarLayout.class);
        if (appBar != null) {
            appBar.setExpanded(expanded, false);
        }
    }

    public static void bindToolbarMarginTop(View view, int margin) {
        Toolbar toolbar = findView(view, Toolbar.class);
        if (toolbar != null) {
            bindTopMargin(toolbar, margin);
        }
    }

    private static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findView(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void bindViewBackgroundTint(View view, int color) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }

    /**
     * Replaces the watcher that an earlier binding added.
     */
    public static void bindTextChangedListener(TextView view, TextWatcher watcher) {
        Object previous = view.getTag(R.id.text_watcher);
        if (previous instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) previous);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
        view.setTag(R.id.text_watcher, watcher);
    }

    public static void bindAnimation(View view, Animation animation) {
        if (animation == null) {
            view.clearAnimation();
        } else {
            view.startAnimation(animation);
        }
    }
}
