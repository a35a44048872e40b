/*
 * Supplies the home list's rows by position. getView reuses the recycled row that the ListView
 * passes in, or inflates list_single when there is none. It then fills that row's title view and
 * image view from the two arrays at the same index.
 */
package com.welrelia.crafthouse;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * List adapter for the home screen: row i shows image imageIds[i] and title titles[i], whose HTML
 * (such as {@code <BR>}) is rendered, in Helper.textColor.
 */
public class CustomList extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] titles;
    private final Integer[] imageIds;

    public CustomList(Activity context, String[] titles, Integer[] imageIds) {
        // The row count comes from titles alone, so imageIds needs at least as many entries or
        // getView fails for the last positions.
        super(context, R.layout.list_single, titles);
        this.context = context;
        this.titles = titles;
        this.imageIds = imageIds;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View rowView = view != null ? view
                : context.getLayoutInflater().inflate(R.layout.list_single, parent, false);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.txt);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.img);

        txtTitle.setText(Html.fromHtml(titles[position]));
        txtTitle.setTextColor(Helper.textColor);
        imageView.setImageResource(imageIds[position]);
        return rowView;
    }
}
