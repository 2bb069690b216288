/*
 * Gives the database, table and column names that Database uses, in one place. Through
 * BaseColumns, TableInfo also gets the _ID and _COUNT names.
 */
package com.torneza.vachanapetty.database;

import android.provider.BaseColumns;

public class TableData {

    public TableData(){}

    public static abstract class TableInfo implements BaseColumns {

        public static final String DATABASE_NAME = "img_database";
        public static final String IMG_URL = "img_url";
        public static final String TABLE_NAME = "img_table";

    }

}
