/*
 * Binds a list of Model entries to RecyclerView rows inflated from R.layout.row. Each row shows an
 * image, a title, a description and two more images, and tapping it opens the entry's link with an
 * ACTION_VIEW intent. The list and context come from the constructor and are kept as given.
 * getItemCount and onBindViewHolder both read that same list, so changing it without notifying the
 * adapter puts positions out of step.
 */
package com.norvofen.new_kine_master_2020.addons;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CuctomAdapter extends RecyclerView.Adapter<CuctomAdapter.ViewHolder> {

    /**
     * Held by reference and never copied; every position indexes straight into it.
     */
    List<Model> Mlist;
    /**
     * Used only to start the link intents; rows are inflated from the parent's context instead.
     */
    Context context;

    public CuctomAdapter(List<Model> Mlist, Context context) {
        this.Mlist = Mlist;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, but passing the
        // parent still lets the row's layout params resolve against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // final so the click listener below can capture it; a rebound holder gets a new listener,
        // so a tap always opens the model bound last.
        final Model model = Mlist.get(position);
        holder.image.setImageResource(model.getImage());
        holder.title.setText(model.getTitle());
        holder.description.setText(model.getDescription());
        // deskripsi1 and deskripsi2 hold drawable ids and are shown as images, not text.
        holder.deskripsi1.setImageResource(model.getDeskripsi1());
        holder.deskripsi2.setImageResource(model.getDeskripsi2());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context is the application context, so the browser needs a new task.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getLink()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return Mlist.size();
    }

    /**
     * Looks up the five views once per row so binding doesn't search the tree again; an id missing
     * from R.layout.row leaves its field null and binding then fails.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image, deskripsi1, deskripsi2;
        TextView title, description;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);
            deskripsi1 = itemView.findViewById(R.id.deskripsi1);
            deskripsi2 = itemView.findViewById(R.id.deskripsi2);
        }
    }
}
