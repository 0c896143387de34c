package com.app.baba.chat.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.R;
import com.app.baba.api.RegisterResponse;
import com.app.baba.api.RetrofitAPI;
import com.app.baba.chat.activity.SupportChatActivity;
import com.app.baba.chat.handler.FileHandler;
import com.app.baba.activities.MultiClickListener;
import com.app.baba.chat.model.Attachment;
import com.app.baba.chat.model.ChatMessage;
import com.app.baba.chat.model.RepliedTo;
import com.app.baba.databinding.ItemChatAdminLayoutBinding;
import com.app.baba.databinding.ItemChatUserLayoutBinding;
import com.app.baba.models.LoginResponse;
import com.app.baba.utils.Constants;
import com.app.baba.utils.LogUtil;
import com.app.baba.utils.PrefManager;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * ChatAdapter - Displays chat messages in a RecyclerView
 * Supports text messages, images and file attachments
 */
public class ChatAdapter extends ListAdapter<ChatMessage, RecyclerView.ViewHolder> {

    private static final String TAG = "ChatAdapter";
    private static final int VIEW_TYPE_USER = 1;
    private static final int VIEW_TYPE_ADMIN = 2;
    private static final int VIEW_TYPE_TYPING = 3;
    /**
     * Static, so one callback is shared by every ChatAdapter and by the static
     * UserMessageViewHolder. The last setHighlightCallback call on any instance wins.
     */
    private static HighlightCallback highlightCallback;
    /**
     * Callback interface for handling highlighting requests
     */
    public interface HighlightCallback {
        void onHighlightRequested(String messageId);
    }

    /**
     * Static for the same reason: showReplyContextMenu is static and reads it. The last
     * setReplyCallback call on any instance wins.
     */
    private static ReplyCallback replyCallback;

    /**
     * Callback interface triggered when user chooses "Reply" from context menu
     */
    public interface ReplyCallback {
        void onReplySelected(ChatMessage message);

    }


    /**
     * Static and shared by all adapter instances. When binding, a message's messageId and its
     * database id are looked up here.
     */
    private static final java.util.Set<String> highlightedMessageIds = new java.util.HashSet<>();

    private final String currentUserId;
    /**
     * These stay null until setConversationData is called. Until then markMessageAsRead returns
     * without a request, because conversationId is null.
     */
    private Integer conversationId;
    private String userPhone;
    private String phoneCode;
    private String userId;
    private PrefManager prefManager;
    private String baseUrl;
    private FileHandler fileHandler;
    /**
     * While true, getItemCount() reports one extra trailing row for the typing indicator.
     */
    private boolean showTypingIndicator = false;
    
    // Background executor for mark-as-read API calls
    private final java.util.concurrent.ExecutorService markReadExecutor = 
        java.util.concurrent.Executors.newSingleThreadExecutor();

    private static final DiffUtil.ItemCallback<ChatMessage> DIFF_CALLBACK = new DiffUtil.ItemCallback<ChatMessage>() {
        // Items are matched by timestamp alone, so two messages sharing the same millisecond are
        // treated as one row, and a message whose timestamp changes is seen as one removal plus
        // one insertion.
        @Override
        public boolean areItemsTheSame(@NonNull ChatMessage oldItem, @NonNull ChatMessage newItem) {
            // Use timestamp as the unique identifier
            return oldItem.getTimestamp() == newItem.getTimestamp();
        }

        // A difference in any of these fields makes DiffUtil rebind the row. A field left out here
        // would not refresh a visible bubble when only that field changes.
        @Override
        public boolean areContentsTheSame(@NonNull ChatMessage oldItem, @NonNull ChatMessage newItem) {
            // Compare all relevant fields
            return Objects.equals(oldItem.getSenderId(), newItem.getSenderId()) &&
                    Objects.equals(oldItem.getSenderType(), newItem.getSenderType()) &&
                    Objects.equals(oldItem.getMessage(), newItem.getMessage()) &&
                    Objects.equals(oldItem.getMessageType(), newItem.getMessageType()) &&
                    Objects.equals(oldItem.getImageUrl(), newItem.getImageUrl()) &&
                    Objects.equals(oldItem.getAttachments(), newItem.getAttachments()) &&
                    oldItem.isSeen() == newItem.isSeen() &&
                    oldItem.isDelivered() == newItem.isDelivered() &&
                    Objects.equals(oldItem.isRead(), newItem.isRead()) &&
                    Objects.equals(oldItem.getReplyToMessageId(), newItem.getReplyToMessageId()) &&
                    Objects.equals(oldItem.getReplyToText(), newItem.getReplyToText()) &&
                    Objects.equals(oldItem.getReplyToSenderId(), newItem.getReplyToSenderId()) &&
                    Objects.equals(oldItem.getReplyToSenderType(), newItem.getReplyToSenderType()) &&
                    Objects.equals(oldItem.getRepliedTo(), newItem.getRepliedTo());
        }
    };

    public ChatAdapter(String currentUserId) {
        super(DIFF_CALLBACK);
        this.currentUserId = currentUserId;
    }

    /**
     * Set conversation data for marking messages as read
     */
    public void setConversationData(Integer conversationId, String userPhone, String phoneCode, String userId, PrefManager prefManager, String baseUrl) {
        this.conversationId = conversationId;
        this.userPhone = userPhone;
        this.phoneCode = phoneCode;
        this.userId = userId;
        this.prefManager = prefManager;
        this.baseUrl = baseUrl;
    }

    /**
     * Set file handler for opening attachments
     */
    public void setFileHandler(FileHandler fileHandler) {
        this.fileHandler = fileHandler;
    }

    /**
     * Set highlight callback for handling quoted message clicks
     */
    public void setHighlightCallback(HighlightCallback callback) {
        highlightCallback = callback;
    }

    public void setReplyCallback(ReplyCallback callback) {
        replyCallback = callback;
    }

    /**
     * Enable/disable the admin typing indicator
     * @param show Whether to show the typing indicator
     */
    public void setTypingIndicator(boolean show) {
        if (showTypingIndicator != show) {
            // The count is taken before the flag flips, because getItemCount() includes the typing
            // row only while the flag is set. The flag changes before the notification so the new
            // count is already in place. With 5 messages, showing inserts at 6 - 1 = 5 and hiding
            // removes at the old 6 - 1 = 5.
            int previousCount = getItemCount();
            showTypingIndicator = show;
            
            if (show) {
                // Add typing indicator at the end
                notifyItemInserted(getItemCount() - 1);
            } else {
                // Remove typing indicator
                notifyItemRemoved(previousCount - 1);
            }
        }
    }

    @Override
    public int getItemCount() {
        // When shown, the typing row is one extra position after the last message. No ChatMessage
        // backs it, so callers must test for it before calling getItem.
        int count = super.getItemCount();
        // Add 1 for typing indicator if showing
        return showTypingIndicator ? count + 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        // Check if this is the typing indicator position (last item)
        if (showTypingIndicator && position == getItemCount() - 1) {
            return VIEW_TYPE_TYPING;
        }
        
        // Only positions backed by the list reach here; the typing row was handled above.
        ChatMessage message = getItem(position);
        if (message == null) {
            return VIEW_TYPE_ADMIN; // Default to admin view if null
        }
        String senderType = message.getSenderType();
        // senderType is compared to "user" ignoring case. Any other value, including null, gets
        // the admin layout.
        return ("user".equalsIgnoreCase(senderType)) ? VIEW_TYPE_USER : VIEW_TYPE_ADMIN;
    }

    /**
     * Get message at specific position
     */
    public ChatMessage getMessageAt(int position) {
        if (position >= 0 && position < getCurrentList().size()) {
            return getItem(position);
        }
        return null;
    }

    /**
     * Check if message is currently highlighted (for use in bind methods)
     */
    public static boolean isMessageHighlighted(ChatMessage message) {
        if (message == null) {
            return false;
        }
        String messageId = message.getMessageId();
        Long dbId = message.getId();
        return highlightedMessageIds.contains(messageId)
                || (dbId != null && highlightedMessageIds.contains(String.valueOf(dbId)));
    }

    /**
     * Highlight message by ID for two seconds
     */
    public void highlightMessage(String messageId) {
        // Null or empty ids are ignored. An id that matches no row adds nothing to the highlight
        // set.
        if (messageId == null || messageId.isEmpty()) {
            return;
        }

        int position = -1;
        // Find message by messageId or database id
        for (int i = 0; i < getCurrentList().size(); i++) {
            // Rows are scanned in order. The first row whose messageId equals the argument, or
            // whose database id prints as it (id 42 matches "42"), is used.
            ChatMessage message = getItem(i);
            if (message != null) {
                String msgId = message.getMessageId();
                Long dbId = message.getId();
                
                // Try exact messageId match
                if (messageId.equals(msgId)) {
                    position = i;
                    break;
                }
                // Try database ID match
                if (dbId != null && String.valueOf(dbId).equals(messageId)) {
                    position = i;
                    break;
                }
            }
        }

        if (position >= 0) {
            // Add to highlighted set
            highlightedMessageIds.add(messageId);
            
            // Notify item changed to trigger re-bind
            notifyItemChanged(position);
            
            // Remove highlight after delay (2 seconds)
            final int finalPosition = position;
            // The delayed reset always runs on the main thread, whichever thread called this. It
            // reuses the position found now, and the count check only keeps that position in range
            // if the list shrank. A second request for the same id within the two seconds does not
            // extend the highlight, because the set holds one entry and the first removal clears
            // it.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                highlightedMessageIds.remove(messageId);
                // Notify item changed again to remove highlight
                if (finalPosition < getItemCount()) {
                    notifyItemChanged(finalPosition);
                }
            }, 2000);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Handle typing indicator
        if (showTypingIndicator && position == getItemCount() - 1) {
            if (holder instanceof TypingIndicatorViewHolder) {
                ((TypingIndicatorViewHolder) holder).bind();
            }
            return;
        }
        
        ChatMessage message = getItem(position);
        if (message == null) {
            return;
        }
        
        if (holder instanceof UserMessageViewHolder) {
            ((UserMessageViewHolder) holder).bind(message);
        } else if (holder instanceof AdminMessageViewHolder) {
            ((AdminMessageViewHolder) holder).bind(message);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_USER) {
            ItemChatUserLayoutBinding binding = ItemChatUserLayoutBinding.inflate(inflater, parent, false);
            // The FileHandler is captured when the holder is created, so a later setFileHandler
            // call does not reach user holders that already exist. Admin holders read the adapter
            // field at click time.
            return new UserMessageViewHolder(binding, fileHandler);
        } else if (viewType == VIEW_TYPE_TYPING) {
            // Reuse admin layout for typing indicator
            ItemChatAdminLayoutBinding binding = ItemChatAdminLayoutBinding.inflate(inflater, parent, false);
            // The typing row reuses the admin layout but has its own view type, so its holders are
            // never recycled for messages, and message holders are never recycled for it.
            return new TypingIndicatorViewHolder(binding);
        } else {
            ItemChatAdminLayoutBinding binding = ItemChatAdminLayoutBinding.inflate(inflater, parent, false);
            return new AdminMessageViewHolder(binding);
        }
    }

    /**
     * View holder for user messages
     */
    public static class UserMessageViewHolder extends RecyclerView.ViewHolder {

        private final ItemChatUserLayoutBinding binding;
        private ChatImageAdapter imageAdapter;
        private final FileHandler fileHandler;

        /**
         * A static holder cannot reach adapter fields. The file handler comes in through the
         * constructor, and the callbacks are read from static fields.
         */
        public UserMessageViewHolder(ItemChatUserLayoutBinding binding, FileHandler fileHandler) {
            super(binding.getRoot());
            this.binding = binding;
            this.fileHandler = fileHandler;
            setupImageRecyclerView();
        }

        private void setupImageRecyclerView() {
            imageAdapter = new ChatImageAdapter();
            binding.rvImages.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvImages.setAdapter(imageAdapter);
        }

        // Entry points used by ChatMessageLongClickListener and RepliedToClickListener: the same
        // work as the long-click and quoted-message listeners set in bind.
        public static boolean onBubbleLongClick(ChatMessage message, View v) {
            showReplyContextMenu(v.getContext(), v, message);
            return true;
        }

        // The click on a file card (MultiClickListener kinds 1 and 2): opens the file with the app
        // that handles its MIME type.
        public static void onAttachmentClick(UserMessageViewHolder holder, Attachment finalAttachment, String finalFileName, View v) {
            holder.openAttachment(finalAttachment, finalFileName);
        }

        private void openAttachment(Attachment finalAttachment, String finalFileName) {
                        if (fileHandler != null) {
                            String mimeType = finalAttachment.getMimeType();
                            if (mimeType == null || mimeType.isEmpty()) {
                                mimeType = FileHandler.getMimeTypeFromFileName(finalFileName);
                            }
                            fileHandler.openFile(finalAttachment.getUrl(), finalFileName, mimeType);
                        } else {
                            Toast.makeText(binding.getRoot().getContext(), "File handler not available", Toast.LENGTH_SHORT).show();
                        }
        }

        public static void onReplyPreviewClick(RepliedTo repliedTo, View v) {
            if (highlightCallback != null && repliedTo.getId() != null) {
                highlightCallback.onHighlightRequested(String.valueOf(repliedTo.getId()));
            }
        }

        public void bind(ChatMessage message) {
            if (message == null) {
                return; // Safety check: don't bind null message
            }

            // Reset touch translation so the card doesn't stay shifted after touch interactions
            binding.cardUserBubble.animate().cancel();
            binding.cardUserBubble.setTranslationX(0f);

            // Handle quoted/replied message if present
            View quotedContainer = null;
            try {
                // quotedContainer is null when the layout has no view with this id. Then all quote
                // handling is skipped.
                quotedContainer = binding.getRoot().findViewById(R.id.quotedMessage);
            } catch (Exception e) {
                LogUtil.e(TAG, "Error finding quotedMessage view", e);
            }

            // Check for repliedTo object
            RepliedTo repliedTo = message.getRepliedToObject();
            if (repliedTo != null && quotedContainer != null) {
                // Show quoted message container
                quotedContainer.setVisibility(View.VISIBLE);

                // Sender name is read but not displayed
                String senderName = repliedTo.getSender_name();
                if (senderName == null || senderName.isEmpty()) {
                    String senderType = repliedTo.getSender_type();
                    if (senderType != null) {
                        boolean isUserSender = "user".equalsIgnoreCase(senderType);
                    }
                }

                TextView txtQuotedText = quotedContainer.findViewById(R.id.txtQuotedText);

                // Quoted preview text
                String quotedText = repliedTo.getPreviewText();

                // Set the data
                if (txtQuotedText != null) {
                    txtQuotedText.setText(quotedText);
                }

                // Setup click listener to highlight the quoted message
                final RepliedTo finalRepliedTo = repliedTo;
                quotedContainer.setOnClickListener(v -> {
                    // The quoted message's database id is passed, so highlightMessage finds the
                    // row through its database-id match rather than its messageId.
                    if (highlightCallback != null && finalRepliedTo.getId() != null) {
                        // Use database id to find and highlight the quoted message
                        String quotedMessageIdentifier = String.valueOf(finalRepliedTo.getId());
                        highlightCallback.onHighlightRequested(quotedMessageIdentifier);
                    }
                });
            } else if (quotedContainer != null) {
                // No reply - hide quoted container
                quotedContainer.setVisibility(View.GONE);
            }

            // Setup long-click to reply
            final android.os.Handler longPressHandler = new android.os.Handler(android.os.Looper.getMainLooper());
            
            binding.cardUserBubble.setOnLongClickListener(v -> {
                showReplyContextMenu(v.getContext(), v, message);
                // Returning true consumes the long press, so no click follows once the menu opens.
                return true;
            });

            // Determine message type and handle accordingly
            String messageType = message.getMessageType();
            boolean isImageMessage = "IMAGE".equalsIgnoreCase(messageType);
            boolean isAttachmentMessage = "ATTACHMENT".equalsIgnoreCase(messageType);
            
            // Get first attachment
            Attachment firstAttachment = null;
            if (message.getAttachments() != null && !message.getAttachments().isEmpty()) {
                firstAttachment = message.getAttachments().get(0);
            }
            
            // Every branch below sets the visibility of the text, the single image, the image list
            // and the file card, because a recycled holder keeps whatever the previous message
            // left visible.
            if (isImageMessage || isAttachmentMessage) {
                // Check if it's a regular file (PDF, DOCX, TXT, ZIP, etc.)
                boolean isRegularFile = firstAttachment != null && !firstAttachment.isImage();
                
                // Only the first attachment decides. If it exists and is not an image, the message
                // becomes a file card and further attachments are not shown. An IMAGE or
                // ATTACHMENT message with no attachments goes to the image path.
                if (isRegularFile) {
                    // Handle regular file messages (PDFs, Docs, etc.)
                    binding.rvImages.setVisibility(View.GONE);
                    binding.imgMessage.setVisibility(View.GONE);
                    binding.txtMessage.setVisibility(View.GONE);
                    binding.cardFileMessage.setVisibility(View.VISIBLE);
                    
                    // Set file name
                    String fileName = firstAttachment.getFileName();
                    if (fileName == null || fileName.isEmpty()) {
                        fileName = FileHandler.getFileNameFromUrl(firstAttachment.getUrl());
                    }
                    binding.txtFileName.setText(fileName);
                    
                    // Set file size if available
                    String fileSize = firstAttachment.getFormattedFileSize();
                    binding.txtFileSize.setText(fileSize);
                    // getFormattedFileSize must not return null here. An empty string hides the
                    // size line.
                    binding.txtFileSize.setVisibility(fileSize.isEmpty() ? View.GONE : View.VISIBLE);
                    
                    // Set file icon based on type
                    int iconRes = firstAttachment.isPdf() ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_menu_upload;
                    binding.imgFileIcon.setImageResource(iconRes);
                    
                    // Click listener to open file
                    final Attachment finalAttachment = firstAttachment;
                    final String finalFileName = fileName;
                    // The MIME type is resolved at click time: from the attachment first, then
                    // from the file name when the attachment has none.
                    binding.cardFileMessage.setOnClickListener(new MultiClickListener(this, finalAttachment, finalFileName, 2));
                } else {
                    // Handle image messages
                    binding.cardFileMessage.setVisibility(View.GONE);
                    
                    // Get all attachment URLs using helper method
                    java.util.List<String> imageUrls = message.getAttachmentUrls();

                // Check if there are multiple images
                boolean hasMultipleImages = message.hasMultipleAttachments() && imageUrls.size() > 1;

                // Both checks must hold. With one URL, or with hasMultipleAttachments false, the
                // single view shows getImageUrl(), not the attachment list.
                if (hasMultipleImages) {
                    // Show RecyclerView for multiple images
                    binding.rvImages.setVisibility(View.VISIBLE);
                    binding.imgMessage.setVisibility(View.GONE);
                    binding.txtMessage.setVisibility(View.GONE);
                    
                    // Setup click listener for images
                    imageAdapter.setOnImageClickListener((imageUrl, position) -> {
                        // Open image in system viewer
                        openImageInSystemViewer(binding.getRoot().getContext(), imageUrl);
                    });
                    
                    imageAdapter.setImageUrls(imageUrls);
                } else {
                    // Show single image
                    binding.rvImages.setVisibility(View.GONE);
                    binding.imgMessage.setVisibility(View.VISIBLE);
                    binding.txtMessage.setVisibility(View.GONE);
                    
                    String imageUrl = message.getImageUrl();
                    if (imageUrl != null && !imageUrl.isEmpty()) {
                        Glide.with(binding.getRoot().getContext())
                                .load(imageUrl)
                                .placeholder(R.drawable.empty)
                                .error(R.drawable.empty)
                                .into(binding.imgMessage);
                        
                        // Open image in system viewer
                        binding.imgMessage.setOnClickListener(v -> {
                            openImageInSystemViewer(binding.getRoot().getContext(), imageUrl);
                        });
                    } else {
                        Glide.with(binding.getRoot().getContext()).clear(binding.imgMessage);
                        binding.imgMessage.setOnClickListener(null);
                    }
                }
                }
            } else {
                // Text message - show text, hide images and file card
                binding.imgMessage.setVisibility(View.GONE);
                binding.rvImages.setVisibility(View.GONE);
                binding.cardFileMessage.setVisibility(View.GONE);
                binding.txtMessage.setVisibility(View.VISIBLE);
                String messageText = message.getMessage();
                // Process HTML and set text with clickable links
                setTextWithClickableLinks(binding.txtMessage, messageText != null ? messageText : "");
                // Detect taps on URLs
                handleTextViewUrlClick(binding.txtMessage);
            }

            // Set timestamp (no read receipts for user)
            String timeText = formatTimestamp(message.getTimestamp());
            binding.txtTimestamp.setText(timeText);
            binding.txtTimestamp.setVisibility(View.VISIBLE);
            binding.txtSeen.setVisibility(View.GONE);

            // Apply highlight if this message is highlighted
            if (isMessageHighlighted(message)) {
                // Alpha 0x80 is 128 of 255, about 50% opacity.
                binding.cardUserBubble.setCardBackgroundColor(Color.parseColor("#80FFEB3B")); // Semi-transparent yellow
            } else {
                // Reset to normal color
                TypedArray typedArray = binding.getRoot().getContext().obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
                // colorPrimary is read from the theme on every bind, and the fallback applies only
                // when the theme does not define it. The TypedArray must not be used after
                // recycle().
                int primaryColor = typedArray.getColor(0, Color.parseColor("#6200EE")); // Fallback color
                typedArray.recycle();
                binding.cardUserBubble.setCardBackgroundColor(primaryColor);
            }
        }

    }

    /**
     * View holder for admin/support messages
     */
    public class AdminMessageViewHolder extends RecyclerView.ViewHolder {

        private final ItemChatAdminLayoutBinding binding;
        private ChatImageAdapter imageAdapter;

        /**
         * An inner (non-static) holder, so bind can call markMessageAsRead and read fileHandler on
         * the owning adapter.
         */
        public AdminMessageViewHolder(ItemChatAdminLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            setupImageRecyclerView();
        }

        private void setupImageRecyclerView() {
            imageAdapter = new ChatImageAdapter();
            binding.rvImages.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvImages.setAdapter(imageAdapter);
        }

        // Entry points used by ChatMessageLongClickListener and RepliedToClickListener: the same
        // work as the long-click and quoted-message listeners set in bind.
        public static boolean onBubbleLongClick(ChatMessage message, View v) {
            showReplyContextMenu(v.getContext(), v, message);
            return true;
        }

        // The click on a file card (MultiClickListener kinds 1 and 2): opens the file with the app
        // that handles its MIME type.
        public static void onAttachmentClick(AdminMessageViewHolder holder, Attachment finalAttachment, String finalFileName, View v) {
            holder.openAttachment(finalAttachment, finalFileName);
        }

        private void openAttachment(Attachment finalAttachment, String finalFileName) {
                        if (fileHandler != null) {
                            String mimeType = finalAttachment.getMimeType();
                            if (mimeType == null || mimeType.isEmpty()) {
                                mimeType = FileHandler.getMimeTypeFromFileName(finalFileName);
                            }
                            fileHandler.openFile(finalAttachment.getUrl(), finalFileName, mimeType);
                        } else {
                            Toast.makeText(binding.getRoot().getContext(), "File handler not available", Toast.LENGTH_SHORT).show();
                        }
        }

        public static void onReplyPreviewClick(RepliedTo repliedTo, View v) {
            if (highlightCallback != null && repliedTo.getId() != null) {
                highlightCallback.onHighlightRequested(String.valueOf(repliedTo.getId()));
            }
        }

        public void bind(ChatMessage message) {
            if (message == null) {
                return; // Safety check: don't bind null message
            }

            // Reset touch translation so the card doesn't stay shifted after touch interactions
            binding.cardAdminBubble.animate().cancel();
            binding.cardAdminBubble.setTranslationX(0f);

            // Mark message as read when it is displayed (only for non-user messages)
            // Only call API if message is not already marked as read
            if (message.getSenderType() != null && 
                !"user".equalsIgnoreCase(message.getSenderType()) && 
                !message.isRead()) {
                // This is an admin/support message received by user, mark as read
                markMessageAsRead(message);
            }

            // Handle quoted/replied message if present
            View quotedContainer = null;
            try {
                quotedContainer = binding.getRoot().findViewById(R.id.quotedMessage);
            } catch (Exception e) {
                LogUtil.e(TAG, "Error finding quotedMessage view", e);
            }

            // Check for repliedTo object
            RepliedTo repliedTo = message.getRepliedToObject();
            if (repliedTo != null && quotedContainer != null) {
                // Show quoted message container
                quotedContainer.setVisibility(View.VISIBLE);

                // Sender name is read but not displayed
                String senderName = repliedTo.getSender_name();
                if ((senderName == null || senderName.isEmpty())) {
                    String senderType = repliedTo.getSender_type();
                    if (senderType != null) {
                        boolean isUserSender = "user".equalsIgnoreCase(senderType);
                    }
                }

                TextView txtQuotedText = quotedContainer.findViewById(R.id.txtQuotedText);

                // Quoted preview text
                String quotedText = repliedTo.getPreviewText();

                // Set the data
                if (txtQuotedText != null) {
                    txtQuotedText.setText(quotedText);
                }

                // Setup click listener to highlight the quoted message
                final RepliedTo finalRepliedTo = repliedTo;
                quotedContainer.setOnClickListener(v -> {
                    if (highlightCallback != null && finalRepliedTo.getId() != null) {
                        // Use database id to find and highlight the quoted message
                        String quotedMessageIdentifier = String.valueOf(finalRepliedTo.getId());
                        highlightCallback.onHighlightRequested(quotedMessageIdentifier);
                    }
                });
            } else if (quotedContainer != null) {
                // No reply - hide quoted container
                quotedContainer.setVisibility(View.GONE);
            }

            // Setup long-click to reply for admin bubble
            binding.cardAdminBubble.setOnLongClickListener(v -> {
                showReplyContextMenu(v.getContext(), v, message);
                return true;
            });

            // Determine message type and handle accordingly
            String messageType = message.getMessageType();
            boolean isImageMessage = "IMAGE".equalsIgnoreCase(messageType);
            boolean isAttachmentMessage = "ATTACHMENT".equalsIgnoreCase(messageType);
            
            // Get first attachment
            Attachment firstAttachment = null;
            if (message.getAttachments() != null && !message.getAttachments().isEmpty()) {
                firstAttachment = message.getAttachments().get(0);
            }
            
            if (isImageMessage || isAttachmentMessage) {
                // Check if it's a regular file (PDF, DOCX, TXT, ZIP, etc.)
                boolean isRegularFile = firstAttachment != null && !firstAttachment.isImage();
                
                if (isRegularFile) {
                    // Handle regular file messages (PDFs, Docs, etc.)
                    binding.rvImages.setVisibility(View.GONE);
                    binding.imgMessage.setVisibility(View.GONE);
                    binding.txtMessage.setVisibility(View.GONE);
                    binding.cardFileMessage.setVisibility(View.VISIBLE);
                    
                    // Set file name
                    String fileName = firstAttachment.getFileName();
                    if (fileName == null || fileName.isEmpty()) {
                        fileName = FileHandler.getFileNameFromUrl(firstAttachment.getUrl());
                    }
                    binding.txtFileName.setText(fileName);
                    
                    // Set file size if available
                    String fileSize = firstAttachment.getFormattedFileSize();
                    binding.txtFileSize.setText(fileSize);
                    binding.txtFileSize.setVisibility(fileSize.isEmpty() ? View.GONE : View.VISIBLE);
                    
                    // Set file icon based on type
                    int iconRes = firstAttachment.isPdf() ? android.R.drawable.ic_dialog_info : android.R.drawable.stat_sys_download;
                    binding.imgFileIcon.setImageResource(iconRes);
                    
                    // Click listener to open file
                    final Attachment finalAttachment = firstAttachment;
                    final String finalFileName = fileName;
                    binding.cardFileMessage.setOnClickListener(new MultiClickListener(this, finalAttachment, finalFileName, 1));
                } else {
                    // Handle image messages
                    binding.cardFileMessage.setVisibility(View.GONE);
                    
                    // Get all attachment URLs using helper method
                    java.util.List<String> imageUrls = message.getAttachmentUrls();

                // Check if there are multiple images
                boolean hasMultipleImages = message.hasMultipleAttachments() && imageUrls.size() > 1;

                if (hasMultipleImages) {
                    // Show RecyclerView for multiple images
                    binding.rvImages.setVisibility(View.VISIBLE);
                    binding.imgMessage.setVisibility(View.GONE);
                    binding.txtMessage.setVisibility(View.GONE);
                    
                    // Setup click listener for images
                    imageAdapter.setOnImageClickListener((imageUrl, position) -> {
                        // Open image in system viewer
                        openImageInSystemViewer(binding.getRoot().getContext(), imageUrl);
                    });
                    
                    imageAdapter.setImageUrls(imageUrls);
                } else {
                    // Show single image
                    binding.rvImages.setVisibility(View.GONE);
                    binding.imgMessage.setVisibility(View.VISIBLE);
                    binding.txtMessage.setVisibility(View.GONE);
                    
                    String imageUrl = message.getImageUrl();
                    if (imageUrl != null && !imageUrl.isEmpty()) {
                        Glide.with(binding.getRoot().getContext())
                                .load(imageUrl)
                                .placeholder(R.drawable.empty)
                                .error(R.drawable.empty)
                                .into(binding.imgMessage);
                        
                        // Open image in system viewer
                        binding.imgMessage.setOnClickListener(v -> {
                            openImageInSystemViewer(binding.getRoot().getContext(), imageUrl);
                        });
                    } else {
                        Glide.with(binding.getRoot().getContext()).clear(binding.imgMessage);
                        binding.imgMessage.setOnClickListener(null);
                    }
                }
                }
            } else {
                // Text message - show text, hide images and file card
                binding.imgMessage.setVisibility(View.GONE);
                binding.rvImages.setVisibility(View.GONE);
                binding.cardFileMessage.setVisibility(View.GONE);
                binding.txtMessage.setVisibility(View.VISIBLE);
                String messageText = message.getMessage();
                // Process HTML and set text with clickable links
                setTextWithClickableLinks(binding.txtMessage, messageText != null ? messageText : "");
                // Detect taps on URLs
                handleTextViewUrlClick(binding.txtMessage);
            }

            // Set timestamp only (no read receipts for admin)
            String timeText = formatTimestamp(message.getTimestamp());
            binding.txtTimestamp.setText(timeText);
            binding.txtTimestamp.setVisibility(View.VISIBLE);

            // Apply highlight if this message is highlighted
            if (isMessageHighlighted(message)) {
                binding.cardAdminBubble.setCardBackgroundColor(Color.parseColor("#80FFEB3B")); // Semi-transparent yellow
            } else {
                // Reset to normal color
                binding.cardAdminBubble.setCardBackgroundColor(ResourcesCompat.getColor(binding.getRoot().getContext().getResources(), R.color.surface_variant_fallback, binding.getRoot().getContext().getTheme()));
            }
        }

    }

    /**
     * View holder for typing indicator (shows "Admin is typing...")
     */
    public static class TypingIndicatorViewHolder extends RecyclerView.ViewHolder {

        private final ItemChatAdminLayoutBinding binding;

        public TypingIndicatorViewHolder(ItemChatAdminLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind() {
            // Typing indicator is text-only: hide image, show text
            binding.imgMessage.setVisibility(View.GONE);
            // Only these two views are set. The rest of the admin layout keeps its inflated state,
            // because typing holders are never rebound with messages.
            binding.txtMessage.setVisibility(View.VISIBLE);
            binding.txtMessage.setText("Admin is typing...");
        }
    }
    
    /**
     * This span only marks link ranges. setTextWithClickableLinks clears the movement method, so
     * onClick is never invoked; the touch listener in handleTextViewUrlClick opens the URL.
     */
    public static class UrlClickableSpan extends ClickableSpan {
        private final String url;
        
        public UrlClickableSpan(String url) {
            this.url = url;
        }
        
        public String getUrl() {
            return url;
        }
        
        @Override
        public void onClick(View widget) {
            // Click handling is done via touch listener on TextView
            // This span is just a marker for URL detection
        }
    }
    
    /**
     * Handle TextView touches to detect and handle URL taps
     */
    private static void handleTextViewUrlClick(TextView textView) {
        // A touch that starts on a link is consumed, and the URL opens on release over a link, so
        // a scroll that cancels the gesture opens nothing. Other touches return false and go on to
        // the TextView and its parents. The listener is replaced on each bind.
        textView.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                TextView tv = (TextView) v;
                CharSequence text = tv.getText();
                if (text instanceof Spanned) {
                    Spanned spanned = (Spanned) text;
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    
                    // getOffsetForPosition gives the nearest character offset, so a touch in empty
                    // space beside a link that ends a line can still hit it. When spans overlap,
                    // the first one returned is used.
                    int offset = tv.getOffsetForPosition(x, y);
                    if (offset >= 0) {
                        // Find URL at this position
                        UrlClickableSpan[] spans = spanned.getSpans(offset, offset, UrlClickableSpan.class);
                        if (spans.length > 0) {
                            if (action == MotionEvent.ACTION_UP) {
                                String url = spans[0].getUrl();
                                openUrlInBrowser(tv.getContext(), url);
                            }
                            return true; // Consume the touch event
                        }
                    }
                }
            }
            return false; // Don't consume the touch event
        });
    }

    /**
     * Set text with clickable links from HTML content
     * Uses processHtmlWithUrls for HTML content and Linkify for plain text.
     * Makes URLs clickable and opens them in browser
     */
    private static void setTextWithClickableLinks(TextView textView, String htmlText) {
        if (htmlText == null || htmlText.isEmpty()) {
            textView.setText("");
            return;
        }

        // Any text containing both '<' and '>' takes the HTML path, so plain text such as "a < b >
        // c" is not passed through Linkify.
        SpannableStringBuilder spannableBuilder;
        
        // Only use processHtmlWithUrls if HTML tags are present, otherwise use Linkify
        if (htmlText.contains("<a href=") || (htmlText.contains("<") && htmlText.contains(">"))) {
            // HTML content detected - use full HTML processing
            SupportChatActivity.HtmlProcessingResult result = SupportChatActivity.processHtmlWithUrls(htmlText);
            Spanned spannedText = result.getSpannedText();
            spannableBuilder = new SpannableStringBuilder(spannedText);
        } else {
            // Plain text - use Linkify for URL and e-mail detection
            spannableBuilder = new SpannableStringBuilder(htmlText);
            Linkify.addLinks(spannableBuilder, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        }

        // Find all URLSpans and convert them to UrlClickableSpan with custom styling
        int length = spannableBuilder.length();
        // Spans are collected into an array first, so removing and adding spans in the loop does
        // not disturb the iteration.
        URLSpan[] urlSpans = spannableBuilder.getSpans(0, length, URLSpan.class);

        for (URLSpan urlSpan : urlSpans) {
            // Start, end and flags are read before removeSpan, because a detached span no longer
            // reports its range.
            int start = spannableBuilder.getSpanStart(urlSpan);
            int end = spannableBuilder.getSpanEnd(urlSpan);
            int flags = spannableBuilder.getSpanFlags(urlSpan);

            // Remove old URLSpan
            spannableBuilder.removeSpan(urlSpan);

            // Add colored span (blue color for URLs)
            spannableBuilder.setSpan(
                new ForegroundColorSpan(Color.parseColor("#1E88E5")),
                start, end, flags
            );

            // Add underline span
            spannableBuilder.setSpan(
                new UnderlineSpan(),
                start, end, flags
            );

            // Add clickable span
            spannableBuilder.setSpan(
                new UrlClickableSpan(urlSpan.getURL()),
                start, end, flags
            );
        }

        textView.setText(spannableBuilder);
        // Clicks are handled by the touch listener set in handleTextViewUrlClick
        textView.setMovementMethod(null);
    }

    /**
     * Open URL in external browser
     */
    private static void openUrlInBrowser(Context context, String url) {
        if (context == null || url == null || url.isEmpty()) {
            return;
        }
        
        try {
            // Ensure URL has proper scheme
            String finalUrl = url;
            if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("mailto:")) {
                finalUrl = "https://" + url;
            }
            
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl));
            // NEW_TASK lets startActivity work when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            
            // Try to open with Chooser to let user select browser
            Intent chooser = Intent.createChooser(intent, "Open URL with");
            // A missing handler shows a toast instead of throwing. The catch blocks cover any
            // remaining start failures.
            if (chooser.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(chooser);
            } else {
                Toast.makeText(context, "No browser app found", Toast.LENGTH_SHORT).show();
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Unable to open URL", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, "Error opening URL", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Show "Reply" option via popup menu for a message
     */
    private static void showReplyContextMenu(Context context, View anchor, ChatMessage message) {
        if (context == null || anchor == null || message == null) {
            return;
        }
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        // 1001 is the item id matched in the listener below.
        popupMenu.getMenu().add(0, 1001, 0, "Reply");
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1001) {
                if (replyCallback != null) {
                    replyCallback.onReplySelected(message);
                    return true;
                }
                // The item counts as handled even when no reply callback is set.
                return true;
            }
            return false;
        });
        popupMenu.show();
    }

    /**
     * Open image in the system's image viewer app via a chooser
     *
     * @param context The context to use for starting the activity
     * @param imageUrl The URL of the image to open
     */
    private static void openImageInSystemViewer(Context context, String imageUrl) {
        if (context == null || imageUrl == null || imageUrl.isEmpty()) {
            return;
        }
        
        try {
            // Create intent to view image using system's default image viewer
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The raw URL is handed to the viewer with a wildcard image type, so the chosen app
            // loads it itself.
            intent.setDataAndType(Uri.parse(imageUrl), "image/*");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            
            // Try to open with Chooser to let user select image viewer
            Intent chooser = Intent.createChooser(intent, "Open image with");
            if (chooser.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(chooser);
            } else {
                Toast.makeText(context, "No image viewer app found", Toast.LENGTH_SHORT).show();
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Unable to open image", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, "Error opening image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Format timestamp to readable time
     */
    private static String formatTimestamp(long timestamp) {
        try {
            // A new formatter is made per call because SimpleDateFormat is not thread-safe. "hh:mm
            // a" gives 12-hour time in the device locale and time zone, e.g. 14:05 becomes "02:05
            // PM". The date is not shown.
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            return sdf.format(new Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Mark message as read by calling the API
     * This is called when non-user messages are bound in the admin view holder
     */
    private void markMessageAsRead(ChatMessage message) {
        // Only mark as read if we have conversation ID
        if (conversationId == null || conversationId <= 0) {
            LogUtil.d(TAG, "Cannot mark message as read: conversation_id is not available");
            return;
        }

        // Check if message is already marked as read to avoid unnecessary API calls
        if (message.isRead()) {
            LogUtil.d(TAG, "Message already marked as read, skipping API call");
            return;
        }

        // Phone and phone code are required. userId is optional.
        if (userPhone == null || userPhone.isEmpty() || phoneCode == null || phoneCode.isEmpty()) {
            LogUtil.d(TAG, "Cannot mark message as read: user data not available");
            return;
        }

        // Set as read immediately for UI (optimistic update)
        message.setRead(true);
        
        // Run the API call on the background executor
        markReadExecutor.execute(() -> {
            // The read flag was set before this task was queued, so rebinding the row while the
            // request is pending does not queue a second call. On any failure it goes back to
            // false, and the next bind retries.
            try {
                // Build request body
                JSONObject json = new JSONObject();
                // The fields are read when the task runs, not when it was queued, so a
                // setConversationData call in between changes this request. The body names the
                // conversation and the user, not the single message.
                json.put("conversation_id", conversationId);
                if (userPhone != null && !userPhone.isEmpty()) {
                    json.put("phone", userPhone);
                }
                if (phoneCode != null && !phoneCode.isEmpty()) {
                    json.put("phone_code", phoneCode);
                }
                // Add sender_id if available
                if (userId != null && !userId.isEmpty()) {
                    try {
                        // userId must parse as an int. Otherwise sender_id is left out, and the
                        // request still goes out.
                        json.put("sender_id", Integer.parseInt(userId));
                    } catch (NumberFormatException e) {
                        LogUtil.d(TAG, "sender_id is not a valid integer, skipping");
                    }
                }

                String requestBodyString = json.toString();
                LogUtil.d(TAG, "Marking message as read: " + requestBodyString);

                // Resolve base URL, falling back to the chat URL from login data
                String apiBaseUrl = baseUrl;
                // Fallback order: the baseUrl given to setConversationData, then the login chat
                // URL with "/" appended, then Constants.SUPPORT_CHAT_FALLBACK. Retrofit rejects a
                // base URL that does not end in "/", so a non-empty baseUrl must already end with
                // one.
                if (apiBaseUrl == null || apiBaseUrl.isEmpty()) {
                    if (prefManager != null) {
                        LoginResponse loginData = prefManager.getLoginResponse();
                        if (loginData != null) {
                            String chatUrlFromPref = loginData.getChatUrl();
                            if (!chatUrlFromPref.isEmpty()) {
                                apiBaseUrl = chatUrlFromPref + "/";
                            } else {
                                apiBaseUrl = Constants.SUPPORT_CHAT_FALLBACK;
                            }
                        } else {
                            apiBaseUrl = Constants.SUPPORT_CHAT_FALLBACK;
                        }
                    } else {
                        apiBaseUrl = Constants.SUPPORT_CHAT_FALLBACK;
                    }
                }

                // Create Retrofit instance
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // A new client and Retrofit instance are built for every call. With 30 s limits
                // per phase, one slow request can hold the single worker for tens of seconds and
                // delay every call queued behind it.
                builder.connectTimeout(30, TimeUnit.SECONDS);
                builder.readTimeout(30, TimeUnit.SECONDS);
                builder.writeTimeout(30, TimeUnit.SECONDS);

                OkHttpClient httpClient = builder.build();
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(apiBaseUrl)
                        .addConverterFactory(GsonConverterFactory.create(new com.google.gson.GsonBuilder().setLenient().create()))
                        .client(httpClient)
                        .build();

                RetrofitAPI apiService = retrofit.create(RetrofitAPI.class);

                // Make API call (synchronously in background thread)
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodyString);
                Call<RegisterResponse> call = apiService.markConversationAsRead(body);
                // execute() blocks, so this must run on the executor and not on the main thread.
                Response<RegisterResponse> response = call.execute();

                // Only a successful status with a non-null parsed body counts as success. A
                // successful but empty body also reverts the flag.
                if (response.isSuccessful() && response.body() != null) {
                    LogUtil.d(TAG, "Message marked as read successfully: conversation_id=" + conversationId);
                } else {
                    // Revert optimistic update on failure
                    message.setRead(false);
                    String errorMsg = "Unknown error";
                    if (response.errorBody() != null) {
                        try {
                            errorMsg = response.errorBody().string();
                        } catch (Exception e) {
                            errorMsg = "Error reading response body";
                        }
                    }
                    LogUtil.w(TAG, "Failed to mark message as read: " + errorMsg);
                }

            } catch (Exception e) {
                // Revert optimistic update on error
                message.setRead(false);
                LogUtil.e(TAG, "Error marking message as read", e);
            }
        });
    }

    /**
     * Clean up resources - should be called when adapter is no longer needed
     */
    public void shutdown() {
        // The shutdown is queued rather than run at once, so mark-read calls already queued run
        // first. Calls queued during the 2 s sleep also still run, because shutdown() lets queued
        // tasks finish. After it, execute() throws RejectedExecutionException, so no unread admin
        // row may be bound afterward.
        if (markReadExecutor != null && !markReadExecutor.isShutdown()) {
            markReadExecutor.execute(() -> {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                } finally {
                    // The re-check covers a second shutdown() call queued before the first one
                    // ran.
                    if (!markReadExecutor.isShutdown()) {
                        markReadExecutor.shutdown();
                    }
                }
            });
        }
    }

}
