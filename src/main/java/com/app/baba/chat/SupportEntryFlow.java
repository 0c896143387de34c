/*
 * Opens the support chat screen from a FragmentActivity after reading the stored user's ticket
 * count and assigned agent. Each of the three branches starts SupportChatActivity.
 */
package com.app.baba.chat;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.app.baba.chat.activity.SupportChatActivity;
import com.app.baba.models.LoginResponse;
import com.app.baba.models.User;
import com.app.baba.utils.PrefManager;

public final class SupportEntryFlow {

    private SupportEntryFlow() {
    }

    public static void openSupport(
            @NonNull FragmentActivity activity,
            @NonNull FragmentManager fragmentManager) {

        PrefManager prefManager = PrefManager.getInstance();
        // Each step of this chain tolerates a missing link. With no PrefManager, login response or
        // user, both the ticket and agent values end up null.
        LoginResponse loginResponse = prefManager != null ? prefManager.getLoginResponse() : null;
        User user = loginResponse != null ? loginResponse.getUser() : null;

        Integer ticketRaised = user != null ? user.getTicketRaised() : null;
        Integer assignedAgentId = user != null ? user.getAssignedAgentId() : null;

        // Checking for null before comparing stops the Integer from unboxing a null, which would
        // throw NullPointerException.
        if (ticketRaised != null && ticketRaised == 2) {
            activity.startActivity(new Intent(activity, SupportChatActivity.class));
            return;
        }
        if (assignedAgentId == null) {
            // Not assigned
            activity.startActivity(new Intent(activity, SupportChatActivity.class));
            return;
        }

        activity.startActivity(new Intent(activity, SupportChatActivity.class));

    }
}
