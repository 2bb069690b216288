/*
 * Holds the Pixabay API base address and the query parameter names with their fixed values, plus
 * two mutable static fields that act as state shared across the app. The shown code never writes
 * TOTAL_HITS or IMAGE_URL_LIST.
 */
package com.torneza.vachanapetty.constant;

import java.util.ArrayList;

public class Constant {

    public static final String BASE_URL = "https://pixabay.com/api";

    public static final String CATEGORY = "category";
    public static final String SAFE_SEARCH = "safesearch";
    public static final String IMAGE_TYPE = "image_type";
    public static final String Query = "q";
    public static final String KEY = "key";


    public static int TOTAL_HITS;

    /**
     * Values holds only compile-time constants, so they can be read as Constant.Values.X without
     * an outer instance.
     */
    public class Values{
        public static final String CATEGORY = "people";
        public static final String SAFE_SEARCH = "true";
        public static final String IMAGE_TYPE = "photo";
        public static final String Query = "Jesus";
        public static final String KEY = "YOUR_PIXABAY_API_KEY";
        /**
         * The JSON field names are hits for the result array, then webformatURL and url.
         */
        public static final String HIT_ARRAY = "hits";
        public static final String IMAGE_URL = "webformatURL";
        public static final String URL = "url";
    }

    /**
     * Static and shared, so it lives as long as the process and keeps its items until they are
     * removed.
     */
    public static ArrayList<String> IMAGE_URL_LIST = new ArrayList<>();





}
