/*
 * RecyclerView adapter that shows a list of image URLs as Glide-loaded thumbnails and reports taps
 * to one optional listener. setImageUrls copies the given list and redraws every row, so later
 * edits to the caller's list are not seen until it is set again. Each holder binds a URL together
 * with its position and uses one shared drawable for loading, failure and empty entries.
 */
package com.app.baba.chat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.R;
import com.app.baba.databinding.ItemChatImageBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class ChatImageAdapter extends RecyclerView.Adapter<ChatImageAdapter.ImageViewHolder> {
    private OnImageClickListener onImageClickListener;
    private List<String> imageUrls = new ArrayList<>();

    public ChatImageAdapter() {
    }

    public void setImageUrls(List<String> urls) {
        // Null becomes an empty list, so getItemCount returns 0 instead of failing.
        this.imageUrls = urls != null ? new ArrayList<>(urls) : new ArrayList<>();
        // Redraws all rows because no per-item difference is computed.
        notifyDataSetChanged();
    }

    public interface OnImageClickListener {
        void onImageClick(String imageUrl, int position);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.onImageClickListener = listener;
    }

    @Override
    @NonNull
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(ItemChatImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // A position past the end of the current list leaves the holder as it was.
        if (position < this.imageUrls.size()) {
            holder.bind(this.imageUrls.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return this.imageUrls.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        private final ItemChatImageBinding binding;

        public ImageViewHolder(ItemChatImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final String imageUrl, final int position) {
            // Clears any earlier image, pending load and click listener before returning, so a
            // recycled holder shows nothing from its previous item.
            if (imageUrl == null || imageUrl.isEmpty()) {
                Glide.with(binding.getRoot().getContext()).clear(binding.imgAttachment);
                binding.imgAttachment.setImageResource(R.drawable.empty);
                binding.getRoot().setOnClickListener(null);
                return;
            }
            
            // The same empty drawable is shown while loading and stays as the error image if the
            // load fails.
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(binding.getRoot().getContext())
                    .load(imageUrl)
                    .placeholder(R.drawable.empty))
                    .error(R.drawable.empty);
            
            request.into(binding.imgAttachment);
                
            // The listener field is read at tap time, so a listener set after binding still gets
            // taps. The position passed is the one captured at bind time, not the holder's current
            // adapter position.
            binding.getRoot().setOnClickListener(v -> {
                if (onImageClickListener != null) {
                    onImageClickListener.onImageClick(imageUrl, position);
                }
            });
        }
    }
}
