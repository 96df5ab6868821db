/*
 * Binds a list of Coctel objects to RecyclerView rows. onCreateViewHolder inflates coctel_item and
 * keeps its picture, name and history views in a CoctelViewHolder. onBindViewHolder then fills
 * those views from the Coctel at the given position. The list reference comes from the caller and
 * can be replaced by asignarFiltro, after which every row is rebound.
 */
package andsoft.com.cubancocktails;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each Coctel as a row with its picture, name and history.
 */
public class RecyclerViewCoctelAdapter extends RecyclerView.Adapter<RecyclerViewCoctelAdapter.CoctelViewHolder> {
    /**
     * This field stores the caller's reference, so getItemCount and onBindViewHolder always read
     * whichever list was assigned last.
     */
    private ArrayList<Coctel> coctels;

    public RecyclerViewCoctelAdapter(ArrayList<Coctel> coctels) {
        this.coctels = coctels;
    }

    /**
     * Shows the filtered list in place of the current one.
     */
    public void asignarFiltro(ArrayList<Coctel> filtro) {
        coctels = filtro;
        // The new list may differ in size and order, so the RecyclerView is told that all data
        // changed and rebinds every visible row.
        notifyDataSetChanged();
    }

    @Override
    public CoctelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.coctel_item, parent, false);
        return new CoctelViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CoctelViewHolder holder, int position) {
        Coctel coctel = coctels.get(position);
        holder.avator.setImageResource(coctel.getAvator());
        holder.nombre.setText(coctel.getNombre());
        holder.historia.setText(coctel.getHistoria());
    }

    @Override
    public int getItemCount() {
        return coctels.size();
    }

    public static class CoctelViewHolder extends RecyclerView.ViewHolder {
        ImageView avator;
        TextView nombre;
        TextView historia;

        public CoctelViewHolder(View itemView) {
            super(itemView);
            avator = itemView.findViewById(R.id.avator);
            nombre = itemView.findViewById(R.id.nombre);
            historia = itemView.findViewById(R.id.historia);
        }
    }
}
