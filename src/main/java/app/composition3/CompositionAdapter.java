// Compositions listed under a model composition; a tap reports the composition and its position to onItemClick.
package app.composition3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.composition.Composition;

import app.view.ViewUtils;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Shows each Composition of compositionList as one row and passes taps to onItemClick; the list is
 * held by reference, so the row count and bound rows follow its current contents.
 */
public final class CompositionAdapter extends RecyclerView.Adapter<CompositionAdapter.ViewHolder> {
  public final List<Composition> compositionList;
  public final Function2<Composition, Integer, Unit> onItemClick;

  public CompositionAdapter(List<Composition> compositionList, Function2<Composition, Integer, Unit> onItemClick) {
    this.compositionList = compositionList;
    this.onItemClick = onItemClick;
  }

  @Override
  public int getItemCount() {
    // One row per list entry; an empty list shows no rows.
    return compositionList.size();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
    // gives the row layout parameters of the right type.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_model_page_composition, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    Composition composition = compositionList.get(position);
    holder.titleText.setText(composition.title);
    holder.subtitleText.setText(composition.subtitle);
    // The cover is queued on Coil's image loader and drawn into coverImage when it arrives, so
    // binding does not wait for it.
    Coil.imageLoader(holder.coverImage.getContext()).enqueue(new ImageRequest.Builder(holder.coverImage.getContext())
        .data(composition.courseCover).target(holder.coverImage).build());
    // A new click handler is built on every bind with this row's composition and its bind-time
    // position, which are what onItemClick receives.
    ViewUtils.setDebouncedClick(holder.itemView, new CompositionClickHandler(this, composition, position));
  }

  /**
   * Holds the three row views, looked up once per inflated row so binding does not search the view
   * tree again.
   */
  public static final class ViewHolder extends RecyclerView.ViewHolder {
    public final ImageView coverImage;
    public final TextView titleText;
    public final TextView subtitleText;

    public ViewHolder(View view) {
      super(view);
      coverImage = view.findViewById(R.id.coverImage);
      titleText = view.findViewById(R.id.titleText);
      subtitleText = view.findViewById(R.id.subtitleText);
    }
  }
}
