package d.g.a.h;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the camera library's filter list adapter: a text item a filter; a tap hands it on.
 */
public class a extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface c_2 {
        void a(d.g.a.j.e.c.b_2 filter);
    }

    private final Context context;
    private final d.g.a.j.e.c.b_2[] filters;
    private c_2 listener;

    public a(Context context, d.g.a.j.e.c.b_2[] filters) {
        this.context = context;
        this.filters = filters;
    }

    public void h(c_2 listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        view.setPadding(24, 24, 24, 24);
        view.setTextColor(Color.WHITE);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(filters[position].title);
        holder.itemView.setOnClickListener(v -> listener.a(filters[position]));
    }

    @Override
    public int getItemCount() {
        return filters.length;
    }
}
