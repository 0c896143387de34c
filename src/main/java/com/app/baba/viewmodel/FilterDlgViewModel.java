/*
 * Holds the state of a filter dialog: checkbox flags and date labels as LiveData, three sets of
 * chosen game types, market ids and game statuses, and a list of hour options that each carry a
 * checked flag. The checkbox callbacks add or remove normalized keys in the sets, and the
 * getSelected methods join each set into one comma-separated string. Hour options come from one of
 * two network fetches that both fill starlineJackpotOptions. setFilterItem wraps a list of hours
 * as unchecked items, updateChecked toggles one of them, and getSelectedFilterItem joins the ids
 * of the checked ones.
 */
package com.app.baba.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.baba.api.RegisterResponse;
import com.app.baba.models.MarketModel;
import com.app.baba.starlinejackpot.models.StarlineData;
import com.app.baba.utils.AESEncryption;
import com.app.baba.utils.Constants;
import com.app.baba.utils.NetworkUtil;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterDlgViewModel extends ViewModel {
    public final MutableLiveData openChecked = new MutableLiveData(false);
    public final MutableLiveData closeChecked = new MutableLiveData(false);
    public final MutableLiveData fullChecked = new MutableLiveData(false);
    /**
     * Both dates start as prompt text rather than a date, so code that reads them must tell the
     * prompt apart from a chosen date.
     */
    public MutableLiveData fromDate = new MutableLiveData("Select From Date");
    public MutableLiveData toDate = new MutableLiveData("Select To Date");
    /**
     * Read once when the ViewModel is built and kept for its life; onMarketNameCheckBoxChanged
     * looks up names only in this list.
     */
    private final List<MarketModel> markets = PrefManager.getInstance().getMarketList();

    /**
     * Trimmed, lowercased game type keys; as a HashSet, checking the same box twice keeps one
     * entry.
     */
    private final Set<String> selectedGameType = new HashSet<>();

    /**
     * Holds market ids as strings, not names, because onMarketNameCheckBoxChanged converts each
     * name to its id first.
     */
    private final Set<String> selectedMarketName = new HashSet<>();

    /**
     * Trimmed, lowercased status labels, kept the same way as the game types.
     */
    private final Set<String> selectedGameStatus = new HashSet<>();

    /**
     * Each flag starts unchecked; nothing in this class reads them, and the sets above change only
     * through the checkbox callbacks.
     */
    public final MutableLiveData checkKarnatakaDay = new MutableLiveData(false);
    public final MutableLiveData checkSridevi = new MutableLiveData(false);
    public final MutableLiveData checkTimeBazar = new MutableLiveData(false);
    public final MutableLiveData checkMadhurDay = new MutableLiveData(false);
    public final MutableLiveData checkRajdhaniDay = new MutableLiveData(false);
    public final MutableLiveData checkMilanDay = new MutableLiveData(false);
    public final MutableLiveData checkSupremeDay = new MutableLiveData(false);
    public final MutableLiveData checkKalyan = new MutableLiveData(false);
    public final MutableLiveData checkKarnatakaNight = new MutableLiveData(false);
    public final MutableLiveData checkSrideviNight = new MutableLiveData(false);
    public final MutableLiveData checkMadhurNight = new MutableLiveData(false);
    public final MutableLiveData checkSupremeNight = new MutableLiveData(false);
    public final MutableLiveData checkMilanNight = new MutableLiveData(false);
    public final MutableLiveData checkRajdhaniNight = new MutableLiveData(false);
    public final MutableLiveData checkKalyanNight = new MutableLiveData(false);
    public final MutableLiveData checkMainBazar = new MutableLiveData(false);
    public final MutableLiveData checkWin = new MutableLiveData(false);
    public final MutableLiveData checkLoss = new MutableLiveData(false);
    public final MutableLiveData checkPending = new MutableLiveData(false);

    /**
     * Untyped; after a successful fetch it holds a List of StarlineData.Hour, and both fetch
     * methods skip the request while it holds a non-empty list.
     */
    public MutableLiveData starlineJackpotOptions = new MutableLiveData();
    public MutableLiveData loading = new MutableLiveData(false);
    public MutableLiveData errorMessageLiveData = new MutableLiveData("");

    /**
     * Starts as an empty list rather than null, so the getters below find a list before
     * setFilterItem has run.
     */
    private final MutableLiveData<List<FilterItem>> filterItem = new MutableLiveData<>(new ArrayList<>());

    /**
     * Pairs one hour with a mutable checked flag; updateChecked changes the flag in place, so the
     * list keeps the same item objects.
     */
    public static class FilterItem {
        private final StarlineData.Hour data;
        private boolean checked;

        public FilterItem(StarlineData.Hour data, boolean checked) {
            this.data = data;
            this.checked = checked;
        }

        public StarlineData.Hour getData() {
            return data;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }


    public LiveData<List<FilterItem>> getFilterItem() {
        return this.filterItem;
    }


    /**
     * Returns the ids of checked items joined by commas, in list order: items with ids 3, 5 and 8,
     * where 3 and 8 are checked, give "3,8". A null or empty argument, a missing or empty list, or
     * no checked item all give ""; beyond that null/empty test the argument's value is not used.
     */
    public String getSelectedFilterItem(String isHourId) {
        if (null == isHourId || isHourId.isEmpty()) {
            return "";
        }
        List<FilterItem> filterItems = filterItem.getValue();
        if (null == filterItems || filterItems.isEmpty()) {
            return "";
        }

        return filterItems.stream()
                .filter(FilterItem::isChecked)
                .map(FilterDlgViewModel::getHourId)
                .map(String::valueOf)
                .collect(Collectors.joining(","));
    }

    /**
     * Every hour becomes an unchecked item, so calling this again drops all earlier selections; a
     * null list throws on the loop.
     */
    public void setFilterItem(List<StarlineData.Hour> hours) {
        List<FilterItem> filterItem = new ArrayList<>();
        for (StarlineData.Hour item : hours) {
            filterItem.add(new FilterItem(item, false));
        }
        this.filterItem.setValue(filterItem);
    }

    /**
     * Sets the flag on the first item whose id equals hourId and stops there; an unknown id
     * changes nothing, but the list is still re-published.
     */
    public void updateChecked(int hourId, boolean checked) {
        List<FilterItem> filterItems = filterItem.getValue();
        if (null == filterItems || filterItems.isEmpty()) {
            return;
        }
        for (FilterItem item : filterItems) {
            if (getHourId(item) == hourId) {
                item.checked = checked;
                break;
            }
        }
        // Setting the same list object again notifies observers so they redraw the changed flag;
        // setValue must run on the main thread.
        filterItem.setValue(filterItems);
    }

    /**
     * Boxed so it can serve as a method reference in the stream of getSelectedFilterItem and be
     * compared with an int by unboxing in updateChecked.
     */
    @NonNull
    private static Integer getHourId(FilterItem item) {
        return item.data.getId();
    }


    /**
     * Keys are trimmed and lowercased, so " Single " and "single" add or remove the same entry.
     */
    public void onCheckboxChanged(String gameType, boolean isChecked) {
        if (isChecked) {
            selectedGameType.add(gameType.trim().toLowerCase());
        } else {
            selectedGameType.remove(gameType.trim().toLowerCase());
        }
    }

    /**
     * Finds the first market whose name matches ignoring case and stores its id, so a match with
     * id 12 adds or removes "12". An empty market list or a name with no match returns without any
     * change; -1 stands for "not found" in the lookup below.
     */
    public void onMarketNameCheckBoxChanged(String marketName, boolean isChecked) {

        if (markets.isEmpty()) {
            return;
        }
        int marketId = markets.stream()
                .filter(market -> isMarketNamed(marketName, market))
                .mapToInt(MarketModel::getId)
                .findFirst()
                .orElse(-1);
        if (marketId == -1) {
            return;
        }
        if (isChecked) {
            selectedMarketName.add(String.valueOf(marketId));
        } else {
            selectedMarketName.remove(String.valueOf(marketId));
        }
    }


    private static boolean isMarketNamed(String marketName, MarketModel parameter) {
        return parameter.getName().equalsIgnoreCase(marketName);
    }

    /**
     * Uses the same trim-and-lowercase keys as onCheckboxChanged, so removal matches what was
     * added.
     */
    public void onGameStatusCheckBoxChanged(String s, boolean isChecked) {
        if (isChecked) {
            selectedGameStatus.add(s.trim().toLowerCase());
        } else {
            selectedGameStatus.remove(s.trim().toLowerCase());
        }
    }


    /**
     * Joins in HashSet iteration order, so {"single","jodi"} may give "jodi,single"; an empty set
     * gives "", and String.valueOf returns the joined text unchanged.
     */
    public String getSelectedGameType() {
        if (selectedGameType.isEmpty()) {
            return "";
        } else {
            return String.valueOf(String.join(",", selectedGameType));
        }
    }

    public String getSelectedMarketName() {
        if (selectedMarketName.isEmpty()) {
            return "";
        } else {
            return String.valueOf(String.join(",", selectedMarketName));
        }
    }

    public String getSelectedGameStatus() {
        if (selectedGameStatus.isEmpty()) {
            return "";
        } else {
            return String.valueOf(String.join(",", selectedGameStatus));
        }
    }

    /**
     * Fetches at most once while a result is held: a non-empty starlineJackpotOptions returns at
     * once without a request. The token is sent with a "Bearer " prefix.
     */
    public void fetchJackpotFilterOptions(String token) {
        List<StarlineData.Hour> starlineHources = (List<StarlineData.Hour>) starlineJackpotOptions.getValue();
        if (null != starlineHources && !starlineHources.isEmpty()) {
            return;
        }
        token = "Bearer " + token;
        Call<RegisterResponse> call = NetworkUtil.getRetrofitInstance(Constants.PROD_BASE_URL).getJackpotFilterOptions(token);
        // Set before the call is queued; each of the two callbacks clears it first thing.
        loading.setValue(true);
        call.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                loading.setValue(false);
                if (!response.isSuccessful() || response.body() == null) {
                    // The error body is read as a RegisterResponse and its message replaces the
                    // default text. If reading or parsing throws, the exception is logged and the
                    // default text is posted.
                    try (ResponseBody errBody = response.errorBody()) {
                        String errMessage = "Something went wrong to retrieve markets.";
                        if (null != errBody) {
                            String rawResponse = errBody.string();
                            Gson gson = new Gson();
                            RegisterResponse err = gson.fromJson(rawResponse, RegisterResponse.class);
                            if (err != null && err.getMessage() != null) {
                                errMessage = err.getMessage();
                            }
                        }
                        errorMessageLiveData.setValue(errMessage);
                    } catch (Exception e) {
                        Util.logException(e);
                        errorMessageLiveData.setValue("Something went wrong to retrieve markets.");
                    }
                    return;
                }
                // A success flag of false posts the server's message. Otherwise the data is
                // decrypted, parsed as StarlineData and its hours are published. Any exception
                // while decrypting, parsing or reading the hours posts that exception's message
                // instead.
                try {
                    RegisterResponse res = response.body();
                    if (res.getSuccess()) {
                        String decrypted = AESEncryption.decrypt(res.getData());
                        StarlineData data = new Gson().fromJson(decrypted, StarlineData.class);
                        starlineJackpotOptions.setValue(data.getHours());
                    } else {
                        errorMessageLiveData.postValue(res.getMessage());
                    }
                } catch (Exception e) {
                    errorMessageLiveData.postValue(e.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                loading.setValue(false);
                errorMessageLiveData.setValue(t.getMessage());
                Util.logException(t);
            }
        });
    }

    /**
     * Follows the same steps as fetchJackpotFilterOptions but calls getStarlineFilterOptions. It
     * writes the same starlineJackpotOptions, so once either fetch has filled that list, both
     * methods return early without a request.
     */
    public void fetchStarlineFilterOptions(String token) {
        List<StarlineData.Hour> starlineHours = (List<StarlineData.Hour>) starlineJackpotOptions.getValue();
        if (null != starlineHours && !starlineHours.isEmpty()) {
            return;
        }
        token = "Bearer " + token;
        Call<RegisterResponse> call = NetworkUtil.getRetrofitInstance(Constants.PROD_BASE_URL).getStarlineFilterOptions(token);
        loading.setValue(true);
        call.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                loading.setValue(false);
                // Reads the error body the same way as the jackpot fetch: the server message if
                // one parses, else the default text.
                if (!response.isSuccessful() || response.body() == null) {
                    try (ResponseBody errBody = response.errorBody()) {
                        String errMessage = "Something went wrong to retrieve markets.";
                        if (null != errBody) {
                            String rawResponse = errBody.string();
                            Gson gson = new Gson();
                            RegisterResponse err = gson.fromJson(rawResponse, RegisterResponse.class);
                            if (err != null && err.getMessage() != null) {
                                errMessage = err.getMessage();
                            }
                        }
                        errorMessageLiveData.setValue(errMessage);
                    } catch (Exception e) {
                        Util.logException(e);
                        errorMessageLiveData.setValue("Something went wrong to retrieve markets.");
                    }
                    return;
                }
                try {
                    RegisterResponse res = response.body();
                    if (res.getSuccess()) {
                        String decrypted = AESEncryption.decrypt(res.getData());
                        StarlineData data = new Gson().fromJson(decrypted, StarlineData.class);
                        starlineJackpotOptions.setValue(data.getHours());
                    } else {
                        errorMessageLiveData.postValue(res.getMessage());
                    }
                } catch (Exception e) {
                    errorMessageLiveData.postValue(e.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                loading.setValue(false);
                errorMessageLiveData.setValue(t.getMessage());
                Util.logException(t);
            }
        });
    }
}
