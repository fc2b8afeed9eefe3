/*
 * Binds a list of WhichTerminal items to rows showing a name and a logo, and styles the first,
 * last and middle rows differently. Each bind attaches a click handler that passes that row's
 * terminal to the OnItemClickListener given to the constructor. For a fast-scroll index,
 * getMapIndex collects the names in list order and maps each upper-cased first letter to the
 * position of the first name that starts with it.
 */
package com.torvezo.airport.view.whichterminal;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.PicassoManager;
import com.torvezo.airport.model.WhichTerminal;
import com.torvezo.airport.view.whichterminal.fastscroll.FastScrollRecyclerViewInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class WhichTerminalAdapter extends RecyclerView.Adapter<WhichTerminalAdapter.WhichTerminalViewHolder>
        implements FastScrollRecyclerViewInterface {

    public interface OnItemClickListener {
        void onItemClick(WhichTerminal item);
    }

    /**
     * The constructor stores this list as given, without copying it, so getItemCount and binding
     * always read its current contents.
     */
    private final List<WhichTerminal> terminals;
    private final OnItemClickListener itemClickListener;

    public WhichTerminalAdapter(List<WhichTerminal> terminals, OnItemClickListener itemClickListener) {
        this.terminals = terminals;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only the first position for each letter is kept, and LinkedHashMap keeps the letters in
     * order of first appearance. For example, ["Aer", "air", "Blue"] gives {A=0, B=2}. An empty
     * name throws from substring(0, 1), and a null name throws a NullPointerException.
     */
    private HashMap<String, Integer> buildLetterIndex(final ArrayList<String> items) {
        HashMap<String, Integer> letterIndex = new LinkedHashMap<>();

        for (int i = 0; i < items.size(); i++) {
            String name = items.get(i);
            String letter = name.substring(0, 1).toUpperCase();

            if (!letterIndex.containsKey(letter)) {
                letterIndex.put(letter, i);
            }
        }
        return letterIndex;
    }

    /**
     * Every branch sets both the background and the divider visibility, because recycled holders
     * still carry the styling of their previous row. With a single item, position 0 is also the
     * last one, and the first branch wins.
     */
    private void applyRowBackground(int position, WhichTerminalViewHolder holder) {
        Resources resources = holder.itemView.getResources();

        if (position == 0) {
            holder.divider.setVisibility(View.VISIBLE);
            holder.itemView.setBackground(resources.getDrawable(2131165325));
        } else if (position == terminals.size() - 1) {
            holder.itemView.setBackground(resources.getDrawable(2131165322));
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), 2131034327));
        }
    }

    private void onTerminalClicked(WhichTerminal terminal, View v) {
        itemClickListener.onItemClick(terminal);
    }

    private ArrayList<String> getTerminalsNameList() {
        ArrayList<String> terminalsName = new ArrayList<>();

        for (WhichTerminal t : terminals) {
            terminalsName.add(t.getName());
        }

        return terminalsName;
    }

    @Override
    public void onBindViewHolder(final WhichTerminalViewHolder holder, int position) {
        final WhichTerminal terminal = terminals.get(position);
        holder.nameText.setText(terminal.getName());
        applyRowBackground(position, holder);

        final WhichTerminalAdapter adapter = this;
        // The lambda captures this row's terminal, so a recycled holder never reports the item it
        // showed before.
        holder.itemView.setOnClickListener(view -> adapter.onTerminalClicked(terminal, view));

        // Picasso loads the logo into this holder's ImageView and does not block the bind.
        PicassoManager.getInstance().getPicasso().load(terminal.getLogo()).into(holder.logoImage);
    }

    @Override
    public WhichTerminalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_which_terminal, null, false);
        return new WhichTerminalViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return terminals.size();
    }

    @Override
    public HashMap<String, Integer> getMapIndex() {
        // The index is rebuilt from the list on every call, so it costs one pass over all names
        // each time.
        return buildLetterIndex(getTerminalsNameList());
    }

    /**
     * Holds the name, divider and logo views, which are found once when the row is inflated.
     */
    static class WhichTerminalViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        View divider;
        ImageView logoImage;

        public WhichTerminalViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tvName);
            divider = itemView.findViewById(R.id.divider);
            logoImage = itemView.findViewById(R.id.airlineLogo);
        }
    }
}
