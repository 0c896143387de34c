/*
 * Tests the support chat end to end: each test signs in with its own phone number, opens the chat
 * from the main screen's support row and, in most cases, answers the query-type dialog that a new
 * ticket requires. Each check looks at one of two sides, either the chat's views and adapter list
 * or the records the BackendServer keeps (conversation, support messages, user counters). Replies,
 * uploads and read marks arrive through background calls, so every read goes through
 * TestSession.await. It idles the main looper and polls until a non-null value appears, or fails
 * with "timed out". A separate number per test keeps tests from seeing each other's conversations
 * on the shared backend.
 */
package com.app.baba.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.R;
import com.app.baba.TestBackend;
import com.app.baba.TestSession;
import com.app.baba.activities.MainActivity;
import com.app.baba.chat.activity.SupportChatActivity;
import com.app.baba.chat.activity.SwipeBubbleCallback;
import com.app.baba.chat.dialogs.QuerySelectionDialogFragment;
import com.app.baba.chat.model.ChatMessage;

import backend.BackendServer;
import backend.BackendState.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** The in-app support chat, reached from the home screen's support row. */
@RunWith(RobolectricTestRunner.class)
public class SupportChatJobsTest {
    /**
     * Fetched through the same TestBackend.get() call that TestSession.signIn uses to register the
     * user, so the test can add agent messages and read stored records for that user.
     */
    private final BackendServer backend = TestBackend.get();

    /** Home screen → support row → SupportEntryFlow → the chat screen, as the user opens it. */
    private SupportChatActivity openSupport(String phone) {
        MainActivity main = TestSession.signIn(phone);
        main.findViewById(R.id.llWhatsapp).performClick();
        // Waits until the support-row click has started an activity, then builds the chat from
        // that intent, so whatever the home screen put on it reaches SupportChatActivity.
        Intent chat = TestSession.nextStarted(main);
        return Robolectric.buildActivity(SupportChatActivity.class, chat).setup().get();
    }

    /**
     * Looked up by tag, so this is null when the chat shows no query dialog, as for a closed
     * ticket that waits for a rating.
     */
    private static QuerySelectionDialogFragment queryDialog(SupportChatActivity act) {
        return (QuerySelectionDialogFragment) act.getSupportFragmentManager().findFragmentByTag(QuerySelectionDialogFragment.TAG);
    }

    /** Opens support and picks "Deposit" in the query dialog that a new ticket must answer. */
    private SupportChatActivity openWithQuery(String phone) {
        SupportChatActivity act = openSupport(phone);
        QuerySelectionDialogFragment dialog = queryDialog(act);
        dialog.getDialog().findViewById(R.id.btn_query_deposit).performClick();
        // await stops on any non-null value, so returning null while the fragment is still added
        // keeps it polling until the dialog has been dismissed.
        TestSession.await(() -> dialog.isAdded() ? null : true);
        return act;
    }

    private Conversation conversation(String phone) {
        // Polls until the backend has created a conversation for this number, then resolves that
        // id to its Conversation record.
        return backend.conversation(TestSession.await(() -> backend.conversationOf(phone)));
    }

    /**
     * Acts as the user does: whether anything is sent is left to the activity, which disables the
     * send button for blank text.
     */
    private static void type(SupportChatActivity act, String text) {
        act.binding.edMessage.setText(text);
        act.binding.btnSend.performClick();
    }

    /** The message row showing this text, once the listener has delivered it. */
    private static View row(SupportChatActivity act, String text) {
        // rowWith measures the list at 1080 by 8000 before scanning its children, so rows exist
        // without the activity being drawn; a null result means the message has not arrived yet.
        return TestSession.await(() -> TestSession.rowWith(act.binding.rvMessages, text));
    }

    /** The messages the list holds, once there are n of them. */
    private static List<ChatMessage> messages(SupportChatActivity act, int n) {
        // The size must match exactly: with n = 1, a list holding 0 or 2 items keeps await polling
        // until it times out.
        return TestSession.await(() -> act.chatAdapter.getCurrentList().size() == n ? act.chatAdapter.getCurrentList() : null);
    }

    /** The image button opens the system picker; the picker hands back this file. */
    private static void pickImage(SupportChatActivity act, Uri uri) {
        act.binding.btnUploadImage.performClick();
        // The click starts the picker for a result; the test answers that same request with
        // RESULT_OK and the URI as data, as the system picker would.
        Intent picker = shadowOf(act).getNextStartedActivityForResult().intent;
        shadowOf(act).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void openingSupportAsksForTheQueryTypeAndOpensATicket() {
        openWithQuery("9037000001");
        // The "Deposit" button is stored as the query flag "DEPOSIT", and opening the ticket
        // counts one raised ticket for the user.
        assertEquals("DEPOSIT", conversation("9037000001").queryFlag);
        assertEquals(1, backend.user("9037000001").ticketRaised);
    }

    @Test
    public void sentTextIsListed() {
        SupportChatActivity act = openWithQuery("9037000002");
        type(act, "Where is my deposit?");
        View sent = row(act, "Where is my deposit?");
        assertNotNull(sent.findViewById(R.id.cardUserBubble));
        // Marks the row as the user's own bubble: the user card is present and its text is white.
        assertEquals(Color.WHITE, ((TextView) sent.findViewById(R.id.txtMessage)).getCurrentTextColor());
        assertEquals("", act.binding.edMessage.getText().toString());
        // The first stored message of the conversation carries the typed text as its body.
        assertEquals("Where is my deposit?", backend.supportMessages(conversation("9037000002").id).get(0).get("body"));
    }

    @Test
    public void agentReplyAppears() {
        SupportChatActivity act = openWithQuery("9037000003");
        backend.addAgentMessage(conversation("9037000003").id, "We are checking it.");
        assertNotNull(row(act, "We are checking it.").findViewById(R.id.cardAdminBubble));
    }

    @Test
    public void swipingAMessageRepliesToItWithTheQuote() {
        SupportChatActivity act = openWithQuery("9037000004");
        Conversation c = conversation("9037000004");
        Map<String, Object> agent = backend.addAgentMessage(c.id, "Which payment app?");
        RecyclerView.ViewHolder swiped = act.binding.rvMessages.getChildViewHolder(row(act, "Which payment app?"));
        // Calls onSwiped directly with a right swipe instead of driving a touch drag through
        // ItemTouchHelper.
        new SwipeBubbleCallback(act, 0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT).onSwiped(swiped, ItemTouchHelper.RIGHT);
        assertEquals(View.VISIBLE, act.binding.replyPreview.getRoot().getVisibility());
        assertEquals("Which payment app?", act.binding.replyPreview.txtReplyText.getText().toString());
        type(act, "PhonePe");
        TextView quote = row(act, "PhonePe").findViewById(R.id.txtQuotedText);
        assertEquals("Which payment app?", quote.getText().toString());
        assertEquals(View.GONE, act.binding.replyPreview.getRoot().getVisibility());
        // The agent's message is stored first, so the reply is at index 1; its reply_to_message_id
        // is compared as text with the agent message's id.
        assertEquals(String.valueOf(agent.get("id")), backend.supportMessages(c.id).get(1).get("reply_to_message_id"));
    }

    @Test
    public void pickedImageIsSent() throws Exception {
        SupportChatActivity act = openWithQuery("9037000005");
        File png = new File(act.getCacheDir(), "receipt.png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        pickImage(act, Uri.fromFile(png));
        assertEquals("IMAGE", messages(act, 1).get(0).getMessageType());
        // Every string contains "", so this returns the first row holding any TextView, which is
        // the image message, the only row in the list.
        View shown = TestSession.rowWith(act.binding.rvMessages, "");
        assertEquals(View.VISIBLE, shown.findViewById(R.id.imgMessage).getVisibility());
        Map<String, Object> sent = backend.supportMessages(conversation("9037000005").id).get(0);
        assertEquals("image", sent.get("type"));
        // The attachment keeps the picked file's name.
        assertEquals("receipt.png", ((List<Map<String, Object>>) sent.get("attachments")).get(0).get("file_name"));
    }

    @Test
    public void blankTextAndUnreadableFileAreNotSent() {
        SupportChatActivity act = openWithQuery("9037000006");
        act.binding.edMessage.setText("   ");
        // Text of three spaces disables send, and the click that follows must send nothing.
        assertFalse(act.binding.btnSend.isEnabled());
        act.binding.btnSend.performClick();
        // This file was never written, so the upload cannot read it.
        pickImage(act, Uri.fromFile(new File(act.getCacheDir(), "gone.png")));
        // String.valueOf turns a missing toast into "null", so polling does not throw before a
        // toast appears.
        TestSession.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Upload failed") ? true : null);
        assertTrue(act.binding.btnUploadImage.isEnabled());
        // Neither the blank text nor the failed upload reached the backend.
        assertTrue(backend.supportMessages(conversation("9037000006").id).isEmpty());
    }

    @Test
    public void agentMessagesAreMarkedRead() {
        SupportChatActivity act = openWithQuery("9037000007");
        Conversation c = conversation("9037000007");
        backend.addAgentMessage(c.id, "Please share the UTR.");
        // The read mark must reach the backend record first, then the adapter's copy of the
        // message.
        TestSession.await(() -> Boolean.TRUE.equals(backend.supportMessages(c.id).get(0).get("is_read")) ? true : null);
        TestSession.await(() -> Boolean.TRUE.equals(messages(act, 1).get(0).isRead()) ? true : null);
    }

    @Test
    public void closedTicketIsRatedAndANewQueryTakesMessages() {
        type(openWithQuery("9037000008"), "My deposit is late");
        Conversation c = conversation("9037000008");
        // Closing waits until the first message is stored, so that message belongs to the closed
        // ticket and can appear in the later ticket's history.
        TestSession.await(() -> backend.supportMessages(c.id).isEmpty() ? null : true);
        backend.closeConversation(c.id);
        SupportChatActivity act = openSupport("9037000008");
        // Reopening after the close shows no query dialog, only the rating card.
        assertNull(queryDialog(act));
        assertEquals(View.VISIBLE, act.binding.cardRating.getVisibility());
        act.binding.btnSendRating.performClick();
        // Sending with no rating chosen is refused with a toast.
        assertEquals("Please select a rating", ShadowToast.getTextOfLatestToast());
        act.binding.btnRate4.performClick();
        act.binding.btnSendRating.performClick();
        TestSession.await(() -> act.binding.cardRating.getVisibility() == View.GONE ? true : null);
        // The fields of c are read only after the rating card is hidden, so the saved rating of 4
        // and the closed status have reached the backend.
        assertEquals(Integer.valueOf(4), c.rating);
        assertEquals("closed", c.status);
        assertEquals("Thanks for your feedback", ShadowToast.getTextOfLatestToast());

        // A third opening, after the rating, asks for the query type again; choosing Bids starts a
        // new conversation.
        SupportChatActivity next = openSupport("9037000008");
        QuerySelectionDialogFragment dialog = queryDialog(next);
        dialog.getDialog().findViewById(R.id.btn_query_bids).performClick();
        TestSession.await(() -> dialog.isAdded() ? null : true);
        // The new chat still lists the closed ticket's message.
        row(next, "My deposit is late");
        type(next, "Where is my bid?");
        row(next, "Where is my bid?");
        // conversationOf now points at the new conversation, with its own flag and messages.
        Conversation second = conversation("9037000008");
        assertEquals("BIDS", second.queryFlag);
        assertEquals("Where is my bid?", backend.supportMessages(second.id).get(0).get("body"));
    }

    @Test
    public void cancellingTheForcedQueryChoiceLeavesTheChat() {
        // Cancelling the required query choice finishes the chat without creating a conversation.
        SupportChatActivity act = openSupport("9037000009");
        queryDialog(act).getDialog().findViewById(R.id.btn_query_cancel).performClick();
        assertTrue(act.isFinishing());
        assertNull(backend.conversationOf("9037000009"));
    }
}
