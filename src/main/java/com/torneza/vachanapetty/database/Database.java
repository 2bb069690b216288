/*
 * Keeps image address strings in a one-column SQLite table named in TableData. The constructor
 * registers the database name and version, and the table is built in onCreate the first time a
 * readable or writable handle is requested. putData appends one row per call, and getData returns
 * a cursor over every row.
 */
package com.torneza.vachanapetty.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.Nullable;

public class Database extends SQLiteOpenHelper {


    private static final int database_version = 1;
    /**
     * There is no key or unique constraint, so the same address can be stored more than once.
     */
    private final String QUERY = "CREATE TABLE "+ TableData.TableInfo.TABLE_NAME + "(" + TableData.TableInfo.IMG_URL + " TEXT);";

    public Database(@Nullable Context context) {
        super(context, TableData.TableInfo.DATABASE_NAME, null, database_version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        sqLiteDatabase.execSQL(QUERY);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    /**
     * Works through the Database passed in rather than this instance.
     */
    public void putData(Database database,String data){

        SQLiteDatabase sqLiteDatabase = database.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(TableData.TableInfo.IMG_URL,data);
        sqLiteDatabase.insert(TableData.TableInfo.TABLE_NAME,null,cv);

    }

    public Cursor getData(Database database){

        SQLiteDatabase sqLiteDatabase = database.getReadableDatabase();

        String[] projections = {TableData.TableInfo.IMG_URL};

        // The selection and ordering arguments are null, so every row comes back in no guaranteed
        // order. The caller must close the cursor.
        return sqLiteDatabase.query(TableData.TableInfo.TABLE_NAME,projections,null,null,null,null,null);
    }

}
