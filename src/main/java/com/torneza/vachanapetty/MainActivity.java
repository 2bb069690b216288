/*
 * Shows a swipeable pager of pictures whose URLs sit in the shared static list
 * Constant.IMAGE_URL_LIST, which the adapter reads for both its page count and each page's URL. On
 * creation the list is refilled from the database, and only when that leaves it empty is a search
 * sent to the API address given as the launching intent's data, or to Constant.BASE_URL without
 * one. A background thread saves each hit's picture URL to the database, then reruns load on the
 * UI thread so the adapter sees the new list. Each page downloads its own picture on its own
 * thread and shows a random background colour until the picture arrives.
 */
package com.torneza.vachanapetty;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.*;
import android.os.Bundle;
import android.support.v4.view.*;
import android.view.*;
import android.widget.ImageView;
import com.torneza.vachanapetty.animations.Fananim;
import com.torneza.vachanapetty.constant.*;
import com.torneza.vachanapetty.database.Database;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import org.json.*;

public class MainActivity extends Activity {

    /**
     * Held in a field so that load can notify it each time the shared list changes.
     */
    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return Constant.IMAGE_URL_LIST.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView itself, so a view matches only the object
            // that instantiateItem returned for it.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(MainActivity.this);
            imageView.setBackgroundColor(RandomColor.randomColor());
            String url = Constant.IMAGE_URL_LIST.get(position);
            // The download runs off the UI thread and hands the bitmap back through runOnUiThread,
            // because views may be changed only on the UI thread; if opening or reading fails, the
            // exception is dropped and the page keeps only its colour.
            new Thread(() -> {
                try (InputStream in = new URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    runOnUiThread(() -> imageView.setImageBitmap(bitmap));
                } catch (Exception ignored) {
                }
            }).start();
            // The pager shows only views the adapter adds here, and destroyItem removes that same
            // view again.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.pager);
        // The true argument makes the pager draw its pages in reverse order while Fananim
        // transforms each page during a scroll.
        viewPager.setPageTransformer(true, new Fananim());
        viewPager.setAdapter(adapter);

        Database database = new Database(this);
        // Loading first means a start after a successful fetch shows the saved URLs without a
        // network call; fetch runs only when load found no rows.
        load(database);
        if (Constant.IMAGE_URL_LIST.isEmpty()) {
            fetch(database);
        }
    }

    private void load(Database database) {
        // Clearing first makes a repeated load replace the list instead of appending to it.
        Constant.IMAGE_URL_LIST.clear();
        Cursor cursor = database.getData(database);
        while (cursor.moveToNext()) {
            Constant.IMAGE_URL_LIST.add(cursor.getString(0));
        }
        cursor.close();
        // ViewPager compares the count with the one it last saw and throws if it changed without
        // this call.
        adapter.notifyDataSetChanged();
    }

    private void fetch(Database database) {
        String api = getIntent().getDataString();
        String url = (api != null ? api : Constant.BASE_URL) + "/?"
                + Constant.KEY + "=" + Constant.Values.KEY
                + "&" + Constant.Query + "=" + Constant.Values.Query
                + "&" + Constant.IMAGE_TYPE + "=" + Constant.Values.IMAGE_TYPE
                + "&" + Constant.CATEGORY + "=" + Constant.Values.CATEGORY
                + "&" + Constant.SAFE_SEARCH + "=" + Constant.Values.SAFE_SEARCH;
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                // The delimiter \A (start of input) makes Scanner return the whole body as one
                // token; an empty body throws and is caught below.
                JSONArray hits = new JSONObject(new Scanner(in).useDelimiter("\\A").next())
                        .getJSONArray(Constant.Values.HIT_ARRAY);
                for (int i = 0; i < hits.length(); i++) {
                    database.putData(database, hits.getJSONObject(i).getString(Constant.Values.IMAGE_URL));
                }
                // All rows are saved before the reload, which runs on the UI thread because the
                // list and adapter change only there.
                runOnUiThread(() -> load(database));
            } catch (Exception e) {
                // Unreachable or refused: nothing is saved.
            }
        }).start();
    }
}
