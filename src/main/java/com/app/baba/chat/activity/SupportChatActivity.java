/*
 * Runs the in-app support chat screen. It streams the user's messages from a Firestore query into
 * a list adapter, sends text and file messages as multipart requests to a chat HTTP API, and
 * reports online status, read state and a star rating as JSON requests. Snapshot processing and
 * the blocking HTTP calls run one at a time on a single-thread executor, and results that update
 * views are posted back through the main-thread handler. The conversation id is shared state
 * across these paths: it is learned from snapshot documents and send replies, cleared when a new
 * query is chosen with no open ticket, and added to later requests when known.
 */
package com.app.baba.chat.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.AppResources;
import com.app.baba.activities.BaseActivity;
import com.app.baba.api.RegisterResponse;
import com.app.baba.api.RetrofitAPI;
import com.app.baba.chat.adapter.ChatAdapter;
import com.app.baba.chat.dialogs.QuerySelectionDialogFragment;
import com.app.baba.chat.handler.FileHandler;
import com.app.baba.chat.model.ChatMessage;
import com.app.baba.databinding.ActivitySupportChatBinding;
import com.app.baba.databinding.DialogExitChatBinding;
import com.app.baba.models.LoginResponse;
import com.app.baba.models.SupportMessageResponse;
import com.app.baba.models.User;
import com.app.baba.utils.Constants;
import com.app.baba.utils.LogUtil;
import com.app.baba.utils.PrefManager;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import util.EdgeToEdgeUtil;

/**
 * In-app support chat. Messages are read from Firestore under
 * {@code support_chats/<user id>/messages} ordered by created_at; sending goes through
 * api/support/message on the chat host, whose server writes the accepted message into that
 * collection, so the list only ever shows what the snapshot listener delivers.
 */
public class SupportChatActivity extends BaseActivity {

    /**
     * Log tag shared by every log call in this class.
     */
    private static final String TAG = "SupportChatActivity";
    /**
     * Sender type sent with outgoing messages; it is also compared case-insensitively to tell the
     * user's own messages from support ones.
     */
    private static final String SENDER_TYPE_USER = "user";
    // The app sends the same fixed country code everywhere else (register, OTP, MPIN).
    private static final String PHONE_CODE = "91";

    /**
     * Filled by setContentView in onCreate; every view access goes through it.
     */
    public ActivitySupportChatBinding binding;
    public ChatAdapter chatAdapter;
    /**
     * Single worker for snapshot processing and the blocking chat calls, so snapshots are applied
     * in the order they arrived.
     */
    public ExecutorService executor;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread; Retrofit's callback
     * executor also posts through it.
     */
    public Handler uiHandler;

    /**
     * Kept so scroll helpers and posted scroll tasks can move the list directly.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Built once in onCreate from chatBaseUrl; its enqueued callbacks land on the main thread.
     */
    private RetrofitAPI chatApi;
    /**
     * Null whenever no Firestore listener is attached, either before attaching or after removal.
     */
    private ListenerRegistration messagesRegistration;

    /**
     * Empty when no logged-in user is stored; an empty id stops the listener from attaching and
     * skips online status updates.
     */
    private String userId = "";
    /**
     * Sent as "phone" in every request; when empty, mark-read calls are skipped.
     */
    private String userPhone = "";
    /**
     * Always ends with "/" or is the fallback constant, because Retrofit's base URL must end with
     * a slash.
     */
    private String chatBaseUrl;
    /**
     * Learned from the message documents and from each send reply; null until the first
     * conversation exists.
     */
    private volatile Integer conversationId;
    /** Whether the user has a ticket open; a query chosen without one opens a new conversation. */
    private volatile boolean ticketOpen;
    /** The conversations up to this id were over when the open ticket was chosen here. */
    private volatile int closedUpTo;
    /** Touched only on the executor thread. */
    private int lastMessageCount;

    /**
     * Message the next send quotes; its id goes out as the reply part, and clearReply resets it to
     * null.
     */
    private ChatMessage replyingTo;
    /**
     * 0 means no star is chosen, which submitRating refuses; otherwise 1 to 5.
     */
    private int selectedRating;
    /**
     * Set on the main thread before a text send and cleared by a posted task, so a second tap
     * cannot start a parallel send.
     */
    private boolean sending;
    /**
     * True while an upload is in progress; both pickers are ignored until it clears.
     */
    private boolean uploading;

    /**
     * Image, document and permission launchers are registered in onCreate because the Activity
     * Result API only allows registration before the activity is started.
     */
    private ActivityResultLauncher<String> imagePickerLauncher;
    private ActivityResultLauncher<String> documentPickerLauncher;
    private ActivityResultLauncher<String> permissionLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding and the rest of setup depend on the base activity having finished its own
        // onCreate first.
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, AppResources.layout.activity_support_chat);
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        ViewCompat.setOnApplyWindowInsetsListener(binding.clRoot, SupportChatActivity::applyWindowInsets);

        // A single thread keeps snapshots, sends, uploads and status calls in strict submission
        // order.
        executor = Executors.newSingleThreadExecutor();
        uiHandler = new Handler(Looper.getMainLooper());

        // The second constructor argument selects which result the shared callback class handles
        // for that launcher.
        imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ChatActivityCallbacks(this, 0));
        documentPickerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ChatActivityCallbacks(this, 1));
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ChatActivityCallbacks(this, 4));

        PrefManager prefManager = PrefManager.getInstance();
        // Each step is null-checked so a missing login leaves userId and userPhone empty rather
        // than throwing.
        LoginResponse loginResponse = prefManager != null ? prefManager.getLoginResponse() : null;
        User user = loginResponse != null ? loginResponse.getUser() : null;
        if (user != null) {
            userId = user.getId() != null ? user.getId() : "";
            userPhone = user.getPhone() != null ? user.getPhone() : "";
        }
        // Same base as the query dialog: the login chat host with "/" appended, else the fallback.
        if (loginResponse != null && loginResponse.getChatUrl() != null && !loginResponse.getChatUrl().isEmpty()) {
            chatBaseUrl = loginResponse.getChatUrl() + "/";
        } else {
            chatBaseUrl = Constants.SUPPORT_CHAT_FALLBACK;
        }
        // Called after uiHandler is assigned, because the callback executor posts through that
        // handler.
        chatApi = createChatApi(chatBaseUrl);

        binding.appBar.mtvNavTitle.setText(AppResources.string.support_chat);
        binding.tvTypingIndicator.setVisibility(View.GONE);
        // The reply preview stays hidden until startReply shows it.
        binding.replyPreview.getRoot().setVisibility(View.GONE);

        ChatActivityCallbacks callbacks = new ChatActivityCallbacks(this, 2);
        // The adapter gets the user id, presumably to tell the user's own rows apart from the
        // others.
        chatAdapter = new ChatAdapter(userId);
        chatAdapter.setReplyCallback(callbacks);
        chatAdapter.setHighlightCallback(callbacks);
        chatAdapter.setFileHandler(new FileHandler(this));

        layoutManager = new LinearLayoutManager(this);
        // With stackFromEnd the rows fill from the bottom, so a short conversation sits next to
        // the input like a chat.
        layoutManager.setStackFromEnd(true);
        binding.rvMessages.setLayoutManager(layoutManager);
        binding.rvMessages.setAdapter(chatAdapter);
        // The observer is registered on the adapter together with the layout manager it scrolls.
        chatAdapter.registerAdapterDataObserver(new ScrollToBottomObserver(this, layoutManager));
        // Swipes in either direction are handled by the bubble callback, which can start a reply.
        new ItemTouchHelper(new SwipeBubbleCallback(this, 0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT))
                .attachToRecyclerView(binding.rvMessages);

        // One click-listener class serves all five buttons; the number chooses the action.
        binding.appBar.back.setOnClickListener(new ChatClickListener(0, this));
        binding.btnSend.setOnClickListener(new ChatClickListener(1, this));
        binding.btnUploadDocument.setOnClickListener(new ChatClickListener(2, this));
        binding.btnUploadImage.setOnClickListener(new ChatClickListener(3, this));
        binding.replyPreview.btnCloseReply.setOnClickListener(new ChatClickListener(4, this));

        // Each star button records its own value from 1 to 5.
        binding.btnRate1.setOnClickListener(v -> selectRating(1));
        binding.btnRate2.setOnClickListener(v -> selectRating(2));
        binding.btnRate3.setOnClickListener(v -> selectRating(3));
        binding.btnRate4.setOnClickListener(v -> selectRating(4));
        binding.btnRate5.setOnClickListener(v -> selectRating(5));
        binding.btnSendRating.setOnClickListener(v -> submitRating());

        binding.edMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluates the send button after every edit, so whitespace-only text keeps it
                // disabled.
                updateSendButton(SupportChatActivity.this);
            }
        });
        // Sets the initial state: the field starts empty, so the button starts disabled and
        // dimmed.
        updateSendButton(this);

        // ticket_raised: null or 0 means no query was chosen yet, 2 a closed ticket to be rated.
        Integer ticketRaised = user != null ? user.getTicketRaised() : null;
        // Only the value 1 counts as an open ticket; any value other than 0, 1 or 2 leaves no
        // ticket open, hides the rating card and shows no dialog.
        ticketOpen = ticketRaised != null && ticketRaised == 1;
        binding.cardRating.setVisibility(ticketRaised != null && ticketRaised == 2 ? View.VISIBLE : View.GONE);
        if (ticketRaised == null || ticketRaised == 0) {
            // Passing true makes the choice forced: cancelling the dialog runs a task tied to
            // leaving the chat.
            showQueryDialog(true);
        }

        // Attached last, so the adapter, the layout manager and the conversation state are in
        // place before the first snapshot is delivered.
        attachMessagesListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queues an online update on the executor each time the screen comes to the front.
        updateOnlineStatus(true);
    }

    @Override
    public void onPause() {
        // Queued before super.onPause so the offline update goes out before onDestroy shuts the
        // executor down.
        updateOnlineStatus(false);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (messagesRegistration != null) {
            // Removing the registration stops further snapshots from reaching this destroyed
            // activity.
            messagesRegistration.remove();
            messagesRegistration = null;
        }
        if (chatAdapter != null) {
            chatAdapter.shutdown();
        }
        // Queued calls (such as the offline status) still run; nothing new is accepted.
        executor.shutdown();
        // Drops UI work that is still pending; tasks still running may post again later, which is
        // why applyMessages and runLoadFinished check isDestroyed.
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private RetrofitAPI createChatApi(String baseUrl) {
        // Each phase allows up to 30 seconds before the blocking execute calls throw and fall into
        // their catch blocks.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .client(client)
                // Enqueued replies (the rating) touch views, so they are delivered on the main thread.
                .callbackExecutor(command -> uiHandler.post(command))
                .build();
        return retrofit.create(RetrofitAPI.class);
    }

    // --- Firestore messages ---

    private void attachMessagesListener() {
        // Without a user id there is no document path to read, so the registration stays null.
        if (userId.isEmpty()) {
            LogUtil.w(TAG, "No user id; support messages are not loaded");
            return;
        }
        // The path names the messages collection of the user's support_chats document; orderBy
        // sorts by created_at ascending, so the last document read is the newest.
        messagesRegistration = FirebaseFirestore.getInstance()
                .collection("support_chats/" + userId + "/messages")
                .orderBy("created_at")
                .addSnapshotListener(new SnapshotListener(this));
    }

    /**
     * Runs on the executor: maps the documents and hands the list to the main thread.
     */
    public void processSnapshot(QuerySnapshot snapshot) {
        // A fresh list for each snapshot, since each snapshot carries the full ordered result
        // rather than a delta.
        ArrayList<ChatMessage> messages = new ArrayList<>();
        Integer latestConversationId = null;
        for (DocumentSnapshot document : snapshot.getDocuments()) {
            try {
                // A document that maps to null is skipped; one that throws is logged and skipped,
                // and the rest are kept.
                ChatMessage message = document.toObject(ChatMessage.class);
                if (message == null) {
                    continue;
                }
                messages.add(message);
                // Because documents come in created_at order, the value left after the loop is the
                // newest message's conversation id; a missing or non-numeric field keeps the
                // previous one.
                Object documentConversationId = document.get("conversation_id");
                if (documentConversationId instanceof Number) {
                    latestConversationId = ((Number) documentConversationId).intValue();
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "Skipping unreadable message document", e);
            }
        }
        // Ids at or below closedUpTo belong to finished conversations. Example: closedUpTo 7,
        // documents in conversations 5 and 7 leave conversationId null; once a document with 8
        // arrives, 8 is adopted.
        if (latestConversationId != null && latestConversationId > closedUpTo) {
            conversationId = latestConversationId;
        }
        // True on the first snapshot and also whenever the previous snapshot was empty; example:
        // counts 0, then 3, give firstLoad true for the snapshot with 3, and false for any later
        // one while the count stays above 0.
        boolean firstLoad = lastMessageCount == 0;
        lastMessageCount = messages.size();
        // The list is handed to the main thread; the executor thread never touches the adapter.
        uiHandler.post(new NotificationSetupTask(this, messages, firstLoad));
    }

    public void handleListenerError(Exception e) {
        LogUtil.e(TAG, "Support messages listener failed", e);
        // Both tasks go to the main thread because the listener failure is not reported on it.
        uiHandler.post(new ChatActivityTask(2, this));
        uiHandler.post(new ChatDispatchTask(2, this, "Could not load messages"));
    }

    static void applyMessages(SupportChatActivity act, ArrayList<ChatMessage> messages, boolean firstLoad) {
        // A snapshot posted just before destruction must not touch views or the adapter.
        if (act.isDestroyed()) {
            return;
        }
        if (act.conversationId != null) {
            // Conversation data is only passed once an id is known; until then the adapter keeps
            // whatever it had.
            act.chatAdapter.setConversationData(act.conversationId, act.userPhone, PHONE_CODE, act.userId,
                    PrefManager.getInstance(), act.chatBaseUrl);
        }
        // The commit callback runs once the adapter has applied the list, so the load-finished
        // work sees the new items.
        act.chatAdapter.submitList(messages, new ChatActivityTask(13, new SnapshotTask(act, firstLoad)));
    }

    static void refreshMessages(SupportChatActivity act) {
        // The old registration is removed first, so at most one listener is active after the
        // reload.
        if (act.messagesRegistration != null) {
            act.messagesRegistration.remove();
            act.messagesRegistration = null;
        }
        act.attachMessagesListener();
    }

    /** No paging: the listener already delivers the whole conversation, so this reloads it. */
    static void loadMoreMessages(SupportChatActivity act) {
        refreshMessages(act);
    }

    static void markMessagesRead(SupportChatActivity act) {
        // Read once into a local so the request uses the id as it was when the call was made, even
        // if a snapshot changes it before the executor runs.
        Integer currentConversationId = act.conversationId;
        if (currentConversationId == null || act.userPhone.isEmpty()) {
            return;
        }
        act.executor.execute(() -> {
            try {
                JSONObject json = new JSONObject();
                json.put("conversation_id", currentConversationId);
                json.put("phone", act.userPhone);
                json.put("phone_code", PHONE_CODE);
                try {
                    // sender_id must be an integer; a non-numeric user id is logged and left out
                    // instead of failing the whole request.
                    json.put("sender_id", Integer.parseInt(act.userId));
                } catch (NumberFormatException e) {
                    LogUtil.d(TAG, "sender_id is not a valid integer, skipping");
                }
                // Runs synchronously on the executor; an HTTP failure is only logged, and nothing
                // is retried.
                Response<RegisterResponse> response = act.chatApi.markConversationAsRead(jsonBody(json)).execute();
                if (!response.isSuccessful()) {
                    LogUtil.w(TAG, "mark-read failed: HTTP " + response.code());
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "mark-read failed", e);
            }
        });
    }

    private static boolean hasUnreadAgentMessages(List<ChatMessage> messages) {
        for (ChatMessage message : messages) {
            // A null sender type also counts as support, since equalsIgnoreCase(null) is false;
            // one unread support message is enough to return true.
            if (message != null && !SENDER_TYPE_USER.equalsIgnoreCase(message.getSenderType()) && !message.isRead()) {
                return true;
            }
        }
        return false;
    }

    // --- Sending ---

    private void sendTextMessage() {
        // Trimmed, so leading and trailing spaces are never sent and blank text sends nothing.
        String text = binding.edMessage.getText().toString().trim();
        if (text.isEmpty() || sending) {
            return;
        }
        sending = true;
        updateSendButton(this);
        hideKeyboard(this);
        // Read on the main thread before handing off, so the reply target cannot change between
        // the tap and the request.
        String replyToId = replyIdOf(replyingTo);
        executor.execute(() -> {
            try {
                // Argument order follows the API method: type, text, sender id, sender type, phone
                // code, phone, conversation id, file part (none for text), reply id.
                Response<SupportMessageResponse> response = chatApi.sendMessage(
                        textPart("text"), textPart(text), textPart(userId), textPart(SENDER_TYPE_USER),
                        textPart(PHONE_CODE), textPart(userPhone), textPart(conversationIdText()),
                        null, textPart(replyToId)).execute();
                if (response.isSuccessful() && response.body() != null) {
                    // A positive conversation id in the reply is recorded, so later requests
                    // target the conversation the server used.
                    rememberConversation(response.body());
                    uiHandler.post(new ChatActivityTask(9, this));
                } else {
                    uiHandler.post(new ChatDispatchTask(2, this, "Failed to send message"));
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "Send message failed", e);
                uiHandler.post(new ChatDispatchTask(2, this, "Network error: " + e.getMessage()));
            } finally {
                // Posted from finally so the flag clears after success, failure or exception
                // alike, and only on the main thread that reads it.
                uiHandler.post(() -> {
                    sending = false;
                    updateSendButton(this);
                });
            }
        });
    }

    /**
     * Runs on the executor. Images are sent with type "image", any other file as "attachment";
     * the file goes in the multipart part "image_path".
     */
    static void uploadAttachment(SupportChatActivity act, Uri uri) {
        // Upload progress is shown through a task posted to the main thread, since this method
        // runs on the executor.
        act.uiHandler.post(new ChatActivityTask(10, act));
        try {
            String fileName = act.displayNameOf(uri);
            String mimeType = act.getContentResolver().getType(uri);
            // MIME type fallbacks run in order: the content resolver, then the file name through
            // FileHandler, then "application/octet-stream".
            if (mimeType == null || mimeType.isEmpty()) {
                mimeType = FileHandler.getMimeTypeFromFileName(fileName);
            }
            if (mimeType == null || mimeType.isEmpty()) {
                mimeType = "application/octet-stream";
            }
            byte[] bytes;
            // The whole file is read into memory in 8 KB chunks before the request is built;
            // try-with-resources closes the stream even when reading fails.
            try (InputStream in = act.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    throw new java.io.IOException("Cannot open " + uri);
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                bytes = out.toByteArray();
            }
            // Example: "image/png" gives type "image"; "application/pdf" or the octet-stream
            // fallback gives "attachment".
            String type = mimeType.startsWith("image/") ? "image" : "attachment";
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("image_path", fileName,
                    RequestBody.create(bytes, MediaType.parse(mimeType)));
            // Reads the reply target current at upload time; after success clearReply runs on the
            // main thread.
            ChatMessage replyTarget = act.replyingTo;
            Response<SupportMessageResponse> response = act.chatApi.sendMessage(
                    textPart(type), null, textPart(act.userId), textPart(SENDER_TYPE_USER),
                    textPart(PHONE_CODE), textPart(act.userPhone), textPart(act.conversationIdText()),
                    filePart, textPart(replyIdOf(replyTarget))).execute();
            if (response.isSuccessful() && response.body() != null) {
                act.rememberConversation(response.body());
                act.uiHandler.post(() -> act.clearReply());
            } else {
                // A non-2xx reply is wrapped in an IOException carrying the HTTP code, so it
                // reaches the same failure path as a thrown exception.
                act.uiHandler.post(new ChatDispatchTask(5, act, new java.io.IOException("HTTP " + response.code())));
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "Upload failed", e);
            act.uiHandler.post(new ChatDispatchTask(5, act, e));
        } finally {
            // Posted last from finally; because the handler runs posts in order, hiding the
            // progress follows any success or error post.
            act.uiHandler.post(new ChatActivityTask(11, act));
        }
    }

    static void onUploadFailed(SupportChatActivity act, Exception e) {
        // The exception message is shown in the toast; showError skips it if the activity is
        // finishing.
        showError(act, "Upload failed: " + e.getMessage());
    }

    private void rememberConversation(SupportMessageResponse body) {
        // Zero or negative ids in a reply are ignored and the known id is kept.
        if (body.getConversationId() > 0) {
            conversationId = body.getConversationId();
        }
    }

    private String conversationIdText() {
        // Read once into a local, so the null check and the formatting use the same value.
        Integer current = conversationId;
        return current != null ? String.valueOf(current) : null;
    }

    private String displayNameOf(Uri uri) {
        String name = null;
        // Only content URIs are queried for a display name; other schemes go straight to the path
        // fallback.
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } catch (Exception e) {
                LogUtil.w(TAG, "Could not read the file name", e);
            }
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment();
        }
        return name != null && !name.isEmpty() ? name : "file";
    }

    /** Null values are left out of the request by Retrofit. */
    private static RequestBody textPart(String value) {
        // The parts are sent as text/plain.
        return value == null ? null : RequestBody.create(value, MediaType.parse("text/plain"));
    }

    private static RequestBody jsonBody(JSONObject json) {
        // The JSON requests for status, read state and rating are sent as UTF-8 JSON.
        return RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
    }

    private static String replyIdOf(ChatMessage message) {
        // Null when nothing is being replied to or the message has no id, so the reply part is
        // left out.
        return message != null && message.getId() != null ? String.valueOf(message.getId()) : null;
    }

    private void updateOnlineStatus(boolean online) {
        // After onDestroy shuts the executor down, execute would throw RejectedExecutionException,
        // so the call is skipped.
        if (userId.isEmpty() || executor.isShutdown()) {
            return;
        }
        executor.execute(() -> {
            try {
                JSONObject json = new JSONObject();
                json.put("user_id", userId);
                json.put("phone", userPhone);
                json.put("phone_code", PHONE_CODE);
                json.put("is_online", online);
                // The conversation is included only when known, so the first update of a brand-new
                // chat carries only user fields.
                Integer currentConversationId = conversationId;
                if (currentConversationId != null) {
                    json.put("conversation_id", currentConversationId);
                }
                Response<RegisterResponse> response = chatApi.updateOnlineStatus(jsonBody(json)).execute();
                if (!response.isSuccessful()) {
                    LogUtil.w(TAG, "online-status failed: HTTP " + response.code());
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "online-status failed", e);
            }
        });
    }

    // --- Reply ---

    public void onMessageSwiped(ChatMessage message) {
        // Entry point for the swipe handler; it goes through the same path as the adapter's reply
        // callback.
        startReply(this, message);
    }

    static void startReply(SupportChatActivity act, ChatMessage message) {
        // A swipe on a row with no message does nothing.
        if (message == null) {
            return;
        }
        act.replyingTo = message;
        act.binding.replyPreview.setReplyMessage(message);
        act.binding.replyPreview.txtReplySender.setText(
                SENDER_TYPE_USER.equalsIgnoreCase(message.getSenderType()) ? "You" : "Support");
        act.binding.replyPreview.txtReplyText.setText(previewTextOf(message));
        act.binding.replyPreview.getRoot().setVisibility(View.VISIBLE);
        // Focusing the input opens the keyboard so the reply can be typed at once.
        focusMessageInput(act);
    }

    private static String previewTextOf(ChatMessage message) {
        String body = message.getMessage();
        // Text wins; the type labels only apply to messages with an empty body, and unknown types
        // fall back to "Message".
        if (body != null && !body.isEmpty()) {
            return body;
        }
        // The type comparison is case-sensitive against the upper-case names.
        if ("IMAGE".equals(message.getMessageType())) {
            return "Image";
        }
        if ("ATTACHMENT".equals(message.getMessageType())) {
            return "File";
        }
        return "Message";
    }

    private void clearReply() {
        // Clears the field, the binding and the visibility together so the preview and the next
        // send agree.
        replyingTo = null;
        binding.replyPreview.setReplyMessage(null);
        binding.replyPreview.getRoot().setVisibility(View.GONE);
    }

    static void highlightMessage(SupportChatActivity act, String replyId) {
        act.chatAdapter.highlightMessage(replyId);
        List<ChatMessage> messages = act.chatAdapter.getCurrentList();
        // Scans the adapter's current list for the first row whose message id, or numeric id as
        // text, equals replyId; with no match nothing scrolls.
        for (int i = 0; i < messages.size(); i++) {
            ChatMessage message = messages.get(i);
            if (replyId != null && message != null
                    && (replyId.equals(message.getMessageId())
                    || (message.getId() != null && replyId.equals(String.valueOf(message.getId()))))) {
                // The scroll is posted to the RecyclerView so it runs after any pending layout.
                act.binding.rvMessages.post(new ChatScrollTask(act.layoutManager, i, 1));
                return;
            }
        }
    }

    // --- Query type ---

    private void showQueryDialog(boolean force) {
        QuerySelectionDialogFragment dialog = QuerySelectionDialogFragment.newInstance(userId, force);
        // The same callback class handles the result of the query choice.
        dialog.setListener(new ChatActivityCallbacks(this, 2));
        if (force) {
            // Leaving the forced choice leaves the chat.
            dialog.setOnCancelledListener(new ChatActivityTask(6, this));
        }
        // Shown with the fragment's tag through the fragment manager.
        dialog.show(getSupportFragmentManager(), QuerySelectionDialogFragment.TAG);
    }

    static void onQuerySaved(SupportChatActivity act, String query) {
        LogUtil.d(TAG, "Support query selected: " + query);
        // With no ticket open, the listed conversations are over; until the new one's id is known, the
        // server puts messages into the user's open conversation, the one just chosen.
        if (!act.ticketOpen) {
            Integer over = act.conversationId;
            act.closedUpTo = over != null ? over : 0;
            act.conversationId = null;
            // Marked open so a second pick on this screen does not close the new conversation
            // again.
            act.ticketOpen = true;
        }
        focusMessageInput(act);
    }

    // --- Rating ---

    private void selectRating(int rating) {
        selectedRating = rating;
        // Button i holds rating i+1; example: rating 3 selects btnRate3 at full opacity and dims
        // the other four to 0.5.
        View[] buttons = {binding.btnRate1, binding.btnRate2, binding.btnRate3, binding.btnRate4, binding.btnRate5};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setSelected(i + 1 == rating);
            buttons[i].setAlpha(i + 1 == rating ? 1f : 0.5f);
        }
    }

    public void resetRating() {
        // Resets to no choice and shows all stars at full opacity, undoing the dimming from
        // selectRating.
        selectedRating = 0;
        View[] buttons = {binding.btnRate1, binding.btnRate2, binding.btnRate3, binding.btnRate4, binding.btnRate5};
        for (View button : buttons) {
            button.setSelected(false);
            button.setAlpha(1f);
        }
    }

    private void submitRating() {
        // Guards against sending 0, since ratings are 1 to 5.
        if (selectedRating == 0) {
            Toast.makeText(this, "Please select a rating", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("user_id", userId);
            json.put("phone", userPhone);
            json.put("phone_code", PHONE_CODE);
            json.put("rating", selectedRating);
            Integer currentConversationId = conversationId;
            if (currentConversationId != null) {
                json.put("conversation_id", currentConversationId);
            }
            // Disabled before the enqueue so a second tap cannot submit twice while the request
            // runs.
            binding.btnSendRating.setEnabled(false);
            // Asynchronous; with the main-thread callback executor, the rating callback can update
            // views directly.
            chatApi.submitSupportRating(jsonBody(json)).enqueue(new RatingCallback(this));
        } catch (Exception e) {
            // Only a failure while building the JSON re-enables the button here.
            binding.btnSendRating.setEnabled(true);
            LogUtil.e(TAG, "submit-rating failed", e);
        }
    }

    // --- Loading and input state ---

    public void showLoading() {
        // Uses the base activity's shared loading dialog.
        showLoadingDialog();
    }

    static void showLoading(SupportChatActivity act) {
        act.showLoading();
    }

    static void hideLoading(SupportChatActivity act) {
        act.dismissLoadingDialog();
    }

    static void showUploadProgress(SupportChatActivity act) {
        // The flag and both disabled buttons guard the pickers from a second upload while one
        // runs.
        act.uploading = true;
        act.binding.btnUploadImage.setEnabled(false);
        act.binding.btnUploadDocument.setEnabled(false);
        act.showLoading();
    }

    static void hideUploadProgress(SupportChatActivity act) {
        // Clears the flag and re-enables both pickers.
        act.uploading = false;
        act.binding.btnUploadImage.setEnabled(true);
        act.binding.btnUploadDocument.setEnabled(true);
        hideLoading(act);
    }

    static void updateSendButton(SupportChatActivity act) {
        // Enabled only when not sending and the trimmed text is non-empty; example: "  " keeps it
        // off.
        boolean enabled = !act.sending && act.binding.edMessage.getText().toString().trim().length() > 0;
        act.binding.btnSend.setEnabled(enabled);
        act.binding.btnSend.setAlpha(enabled ? 1f : 0.5f);
    }

    static void updateEmptyState(SupportChatActivity act) {
        // INVISIBLE rather than GONE keeps the list's space in the layout while it is empty.
        act.binding.rvMessages.setVisibility(act.chatAdapter.getItemCount() == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    static void clearMessageInput(SupportChatActivity act) {
        // Clearing the text also fires the TextWatcher, which disables the send button.
        act.binding.edMessage.setText("");
        act.clearReply();
    }

    static void focusMessageInput(SupportChatActivity act) {
        act.binding.edMessage.requestFocus();
        // SHOW_IMPLICIT is a request the input method may decline.
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(act.binding.edMessage, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    static void hideKeyboard(SupportChatActivity act) {
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the input field's window token; the 0 flag passes no options.
            imm.hideSoftInputFromWindow(act.binding.edMessage.getWindowToken(), 0);
        }
    }

    static void showError(SupportChatActivity act, String message) {
        // No toast is shown once the activity is finishing.
        if (!act.isFinishing()) {
            Toast.makeText(act, message, Toast.LENGTH_SHORT).show();
        }
    }

    static void scrollToLatest(SupportChatActivity act, LinearLayoutManager manager) {
        int count = act.chatAdapter.getItemCount();
        // An empty list has no last position, so nothing scrolls.
        if (count > 0) {
            manager.scrollToPosition(count - 1);
        }
    }

    static void scrollToPosition(LinearLayoutManager manager, int position) {
        // Offset 0 puts the target row at the top edge of the list.
        manager.scrollToPositionWithOffset(position, 0);
    }

    // --- Clicks and picker results ---

    static void onBackClick(SupportChatActivity act, View view) {
        DialogExitChatBinding dialogBinding = DialogExitChatBinding.inflate(act.getLayoutInflater());
        Dialog dialog = new Dialog(act);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog.setContentView(dialogBinding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialogBinding.btnStay.setOnClickListener(new ChatClickListener(7, dialog));
        dialogBinding.btnEndChat.setOnClickListener(v -> {
            // The dialog is dismissed before finish so it is not left attached to a closing
            // activity.
            dialog.dismiss();
            act.finish();
        });
        dialog.show();
    }

    static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    static void onSendClick(SupportChatActivity act, View view) {
        act.sendTextMessage();
    }

    static void onAttachClick(SupportChatActivity act, View view) {
        if (!act.uploading) {
            act.documentPickerLauncher.launch("*/*");
        }
    }

    static void onCameraClick(SupportChatActivity act, View view) {
        act.pickImage();
    }

    static void onImagePreviewClick(SupportChatActivity act, View view) {
        act.pickImage();
    }

    /** Storage permission is only asked for up to API 32, where the manifest declares it. */
    private void pickImage() {
        if (uploading) {
            return;
        }
        // Without the permission, the request is made first and onPermissionResult opens the
        // picker only if it is granted.
        if (Build.VERSION.SDK_INT <= 32
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
            return;
        }
        imagePickerLauncher.launch("image/*");
    }

    static void onPermissionResult(SupportChatActivity act, Boolean granted) {
        // A null result counts as denial, as does false.
        if (Boolean.TRUE.equals(granted)) {
            act.imagePickerLauncher.launch("image/*");
        } else {
            showError(act, "Permission denied");
        }
    }

    static void onImagePicked(SupportChatActivity act, Uri uri) {
        // GetContent returns null when the picker is cancelled, so nothing is uploaded.
        if (uri != null) {
            // Queued on the executor, so the upload waits behind any pending send or snapshot.
            act.executor.execute(new ChatDispatchTask(4, act, uri));
        }
    }

    static void onDocumentPicked(SupportChatActivity act, Uri uri) {
        if (uri != null) {
            // Documents take the same upload path as images; the type is decided from the MIME
            // type inside uploadAttachment.
            act.executor.execute(new ChatDispatchTask(4, act, uri));
        }
    }

    static void onCancelReplyClick(SupportChatActivity act, View view) {
        act.clearReply();
    }

    static void onQueryClick(SupportChatActivity act, View view) {
        // A query chosen here is not forced, so cancelling just closes the dialog.
        act.showQueryDialog(false);
    }

    public static WindowInsetsCompat applyWindowInsets(View root, WindowInsetsCompat insets) {
        // The keyboard inset counts at the bottom so the input stays above it.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
        // Example: nav bar 48 and keyboard 800 give a bottom padding of 800; with the keyboard
        // closed, ime is 0 and 48 is used.
        root.setPadding(systemBars.left, systemBars.top, systemBars.right, Math.max(systemBars.bottom, ime.bottom));
        return insets;
    }

    // --- HTML message text ---

    public static final class HtmlProcessingResult {
        /**
         * The parsed text for display; the holder never changes it.
         */
        private final Spanned spannedText;

        HtmlProcessingResult(Spanned spannedText) {
            this.spannedText = spannedText;
        }

        public Spanned getSpannedText() {
            return spannedText;
        }
    }

    /** Parses message HTML; its links come back as URLSpans, which ChatAdapter restyles. */
    public static HtmlProcessingResult processHtmlWithUrls(String html) {
        // A null input parses as an empty string, so callers always get a Spanned; legacy mode
        // separates block elements with blank lines.
        return new HtmlProcessingResult(HtmlCompat.fromHtml(html != null ? html : "", HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    // --- Helpers the task classes dispatch to (formerly anonymous classes $2, $3 and $5) ---

    /** Scroll to the newest message. */
    public static final class ScrollTask {
        final SupportChatActivity activity;

        ScrollTask(SupportChatActivity activity) {
            this.activity = activity;
        }

        static void runScrollToBottom(ScrollTask task, LinearLayoutManager manager) {
            // Delegates so that the posted task and the helper share one scroll rule.
            scrollToLatest(task.activity, manager);
        }
    }

    /** Rebinds one row; -1 (no position) is ignored. */
    public static final class ItemChangedTask {
        final SupportChatActivity activity;

        ItemChangedTask(SupportChatActivity activity) {
            this.activity = activity;
        }

        static void runItemChanged(ItemChangedTask task, int position) {
            // Skipped too when the adapter is not yet created.
            if (position != RecyclerView.NO_POSITION && task.activity.chatAdapter != null) {
                task.activity.chatAdapter.notifyItemChanged(position);
            }
        }
    }

    /** One delivered snapshot: processed on the executor, finished once the list is committed. */
    public static final class SnapshotTask {
        final SupportChatActivity activity;
        /**
         * Carried from processSnapshot, so only a load into an empty list scrolls to the bottom.
         */
        final boolean firstLoad;

        SnapshotTask(SupportChatActivity activity, boolean firstLoad) {
            this.activity = activity;
            this.firstLoad = firstLoad;
        }

        static void runProcessSnapshot(SnapshotTask task, QuerySnapshot snapshot) {
            task.activity.processSnapshot(snapshot);
        }

        static void runLoadFinished(SnapshotTask task) {
            SupportChatActivity act = task.activity;
            // The commit callback may run after destruction; views must not be touched then.
            if (act.isDestroyed()) {
                return;
            }
            hideLoading(act);
            updateEmptyState(act);
            if (task.firstLoad) {
                // The scroll is posted to the RecyclerView so it runs after the new rows are laid
                // out.
                act.binding.rvMessages.post(new ChatDispatchTask(0, new ScrollTask(act), act.layoutManager));
            }
            // Read state is sent only when a support message is still unread, which avoids a
            // request on every snapshot.
            if (hasUnreadAgentMessages(act.chatAdapter.getCurrentList())) {
                markMessagesRead(act);
            }
        }
    }
}
