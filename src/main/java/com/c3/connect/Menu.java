/*
 * Lists five fixed names. Tapping one starts the activity whose class is "com.c3.connect." plus
 * that name, looked up by reflection.
 */
package com.c3.connect;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Menu extends ListActivity {

    // Classes shown in the list
    private final String[] classes = new String[] { "Status", "Mileage", "Vendors", "Expenses", "More" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<>(this,
            android.R.layout.simple_list_item_1, classes));
        }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The position indexes the array directly, so the list order matches the array order.
        String className = classes[position];

        try {
            // If no class has that name, ClassNotFoundException is caught and the tap does
            // nothing.
            Class<?> ourClass = Class.forName("com.c3.connect." + className);
            Intent ourIntent = new Intent(Menu.this, ourClass);
            startActivity(ourIntent);
        } catch (ClassNotFoundException e) {
        }
    }
}
