/*
 * Lists schedule Itinerary results in recycled row_schedule rows showing departure, arrival,
 * duration and correspondence.
 */
package com.wellaren.android.alwissal.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.wellaren.alwissal.R;
import com.wellaren.android.alwissal.model.Itinerary;
import com.wellaren.android.alwissal.util.ListUtils;

import java.util.List;

public class ScheduleAdapter extends ArrayAdapter<Itinerary> {
    public ScheduleAdapter(Context context, List<Itinerary> lstSchedule) {
        super(context, android.R.layout.simple_list_item_1, lstSchedule);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ScheduleViewHolder holder;

        // Only a fresh row is inflated and given a holder; recycled rows reuse the holder from
        // their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_schedule, null);
            holder = new ScheduleViewHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (ScheduleViewHolder) convertView.getTag();

        Itinerary it = getItem(position);
        holder.depart.setText(it.getDepartTime());
        holder.arrive.setText(it.getArriveTime());
        // The holder's time field receives the trip duration, not a clock time.
        holder.time.setText(it.getDuration());
        String correspondance = it.getCorrespondance();
        // When ListUtils.isEmpty reports the correspondence empty, the cell shows "--" instead of
        // being blank.
        correspondance = ListUtils.isEmpty(correspondance) ? "--" : correspondance;
        holder.transfer.setText(correspondance);
        return convertView;
    }
}
