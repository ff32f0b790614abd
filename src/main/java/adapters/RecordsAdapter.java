/*
 * Shows each saved record as one item_record row, with its score and time. Holders find the two
 * text views once, when a row is created, and onBindViewHolder refills them whenever a row is
 * reused for another position.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import entity.Record;

import java.util.List;

import pl.draletec.Din.R;

/** Lists saved rounds: score and date. */
public final class RecordsAdapter extends RecyclerView.Adapter<RecordsAdapter.RecordHolder> {

    /**
     * The list is held as given, not copied, so changes to it show only after a notify call.
     */
    public final List<Record> records;

    public RecordsAdapter(List<Record> records) {
        this.records = records;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        Record record = records.get(position);
        // String.valueOf is needed because setText with an int would read the score as a resource
        // id.
        holder.score.setText(String.valueOf(record.score));
        holder.time.setText(record.time);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static final class RecordHolder extends RecyclerView.ViewHolder {
        public final TextView score;
        public final TextView time;

        public RecordHolder(View itemView) {
            super(itemView);
            score = itemView.findViewById(R.id.recordScore);
            time = itemView.findViewById(R.id.recordTime);
        }
    }
}
