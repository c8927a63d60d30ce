/*
 * Shows a list of LocaleInfo entries in which an entry with a null locale is drawn as a thin,
 * disabled, colored divider, and builds that list so the device's default locales sit above the
 * divider. The nested Builder first picks a mode in mState from a forced-default string resource,
 * the SIM country and the product locale properties. It then takes the framework's locale list and
 * moves each locale that isDefaultLocale accepts for that mode to the top. If no framework locale
 * fits the mode, the mode falls back once before the reordering. create() runs these steps in that
 * order because isDefaultLocale reads the fields the setup fills.
 */
package com.velnenor.settings;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.SystemProperties;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.android.internal.app.LocalePicker;
import com.android.internal.app.LocalePicker.LocaleInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Custom adapter for listing locales in customized order with a divider after the default locales
 *
 */
public final class LocaleAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final ArrayList<LocaleInfo> mLocales;
    private final Context mContext;
    /**
     * Used as the divider row's layout height, so the divider is one pixel tall; nothing in the
     * class changes it.
     */
    private int mDividerHeight = 1;
    /**
     * Read only when getView builds a new divider view, so a color set later does not reach
     * divider views that already exist.
     */
    private int mDividerColor = Color.WHITE;

    public LocaleAdapter(Context context, List<LocaleInfo> locales) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // The list is copied, so later changes to the caller's list do not alter what the adapter
        // shows.
        mLocales = new ArrayList<LocaleInfo>(locales);
    }

    /**
     * Set the divider color between default locales and the rest
     * @param color The color to set
     */
    public void setDividerColor(final int color) {
        mDividerColor = color;
    }

    @Override
    public int getCount() {
        return mLocales.size();
    }

    @Override
    public LocaleInfo getItem(int position) {
        return mLocales.get(position);
    }

    /**
     * Linear scan that returns the first index whose locale equals the argument, or -1 when the
     * argument is null or nothing matches; the divider entry never matches because its locale is
     * null.
     */
    public int getPosition(Locale myLocale) {
        int closestMatch = -1;
        if (myLocale != null) {
            int pos = 0;
            for (LocaleInfo item : mLocales) {
                if (myLocale.equals(item.getLocale())) {
                    closestMatch = pos;
                    break;
                }
                pos++;
            }
        }
        return closestMatch;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean areAllItemsEnabled () {
        // False because the divider row is disabled, which makes the list ask isEnabled for each
        // row.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only the divider entry built by Builder has a null locale, so it is the only disabled
        // row.
        return (getItem(position).getLocale() != null);
    }

    @Override
    public int getViewTypeCount() {
        // getItemViewType must return values below this count: 0 for the divider, 1 for a locale
        // row.
        return 2; // in fact only 2, separator and data
    }

    @Override
    public int getItemViewType(int position) {
        // The type makes the list hand back only a recycled view of the same kind, which the
        // CheckedTextView cast in getView relies on.
        return (isEnabled(position)) ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LocaleInfo localeInfo = mLocales.get(position);

        // A new view is built only when nothing is recycled; a recycled view already has the right
        // kind because of getItemViewType.
        if (convertView == null) {
            if (localeInfo.getLocale() == null) {
                convertView = new View(mContext);
                // AbsListView.LayoutParams is used because the row is placed directly in a list
                // view.
                convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        mDividerHeight));
                convertView.setBackgroundColor(mDividerColor);
            } else {
                // attachToRoot is false because the list view adds the row itself.
                convertView = mInflater.inflate(
                    android.R.layout.simple_list_item_single_choice,
                    parent, false);
                ((CheckedTextView) convertView).setMaxLines(1);
                ((CheckedTextView) convertView).setMinEms(22);
            }
        }

        if (localeInfo.getLocale() == null) {
            convertView.setEnabled(false);
        } else {
            CheckedTextView checkTextView = (CheckedTextView) convertView;
            checkTextView.setText(localeInfo.getLabel());
            // isEnabled is always true here, since this branch runs only for a non-null locale.
            checkTextView.setEnabled(isEnabled(position));
        }

        return convertView;
    }

   /**
    * Builder class for listing system locales in specific order and with a visual separation
    * between default and non-default system locales.
    */
    public static class Builder {
        private Context mContext;
        private String mDefaultSimCountry;
        private String mDefaultSwLanguage;
        private String mDefaultSwCountry;
        private String mCustomizedCountry;
        private String mCustomizedLanguage;
        /**
         * Holds 0 (SIM_BASED), 1 (SW_DEFAULT), 2 (RESOLVE), 3 (EXTERNAL_DEFINED_SINGLE) or 4
         * (EXTERNAL_DEFINED). setUpDefaultLocales sets it, and changeStateWhenNoDefaultLocale may
         * change it.
         */
        private int mState;

        public Builder(final Context context) {
            mContext = context;
        }

        public LocaleAdapter create() {
            // Must come first, because buildLanguageList decides the defaults from mState and the
            // default fields filled here.
            setUpDefaultLocales();
            ArrayAdapter<LocaleInfo> fwkLocaleList = LocalePicker.constructAdapter(mContext);
            return new LocaleAdapter(mContext, buildLanguageList(fwkLocaleList));
        }

        private void setUpDefaultLocales() {
            Resources res = mContext.getResources();

            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(
                    Context.TELEPHONY_SERVICE);

            // The SIM country is read only when the SIM is ready. Otherwise it is null, and a null
            // SIM country never equals a locale's country.
            boolean isSimLoaded = tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
            mDefaultSimCountry     = isSimLoaded ? tm.getSimCountryIso().toUpperCase(Locale.US) : null;
            // When the properties are unset, the product locale falls back to language "en" and
            // country "US".
            mDefaultSwLanguage     = SystemProperties.get("ro.product.locale.language", Locale.US.getLanguage());
            mDefaultSwCountry = SystemProperties.get("ro.product.locale.region", Locale.US.getCountry());

            String customizedlang = res.getString(R.string.locale_forced_default);
            // Only a five-character value is used: language from characters 0-1 and country from
            // characters 3-4. For example, "sv_SE" gives language "sv" and country "SE". Any other
            // length falls through to the SIM or software modes.
            if (customizedlang != null && customizedlang.length() == 5) {
                mCustomizedCountry = customizedlang.substring(3, customizedlang.length());
                mCustomizedLanguage = customizedlang.substring(0, 2);
                boolean customizedSortOrderSingle = res.getBoolean(R.bool.locale_forced_cust_sort_order_single);
                if (customizedSortOrderSingle) {
                    mState = 3; // EXTERNAL_DEFINED_SINGLE
                } else {
                    mState = 4; // EXTERNAL_DEFINED;
                }
            } else if (isSimLoaded) {
                mState = 0; // SIM_BASED
            } else {
                mState = 1; // SW_DEFAULT
            }
        }

        /**
         * A first pass copies the framework list and records which defaults exist. A second pass
         * moves the default locales to the front, then the divider and an optional system-locale
         * entry are inserted.
         */
        private List<LocaleInfo> buildLanguageList(ArrayAdapter<LocaleInfo> fwkList) {
            final ArrayList<LocaleInfo> languageList = new ArrayList<LocaleInfo>();

            // Set state for case when no default language is available
            boolean swCountryExists = false;
            boolean simCountryExists = false;

            final int count = fwkList.getCount();
            Locale locale;
            LocaleInfo li;
            boolean isDefaultAvailable = false;
            for (int i = 0; i < count; i++) {
                li = fwkList.getItem(i);
                languageList.add(li);
                locale = li.getLocale();
                // Once true, this stays true for the rest of the loop.
                isDefaultAvailable = isDefaultLocale(locale) ? true : isDefaultAvailable;
                // After the first exact match on product language and country, further checks are
                // skipped.
                if (!swCountryExists) {
                        swCountryExists = locale.getLanguage().equals(mDefaultSwLanguage)
                                    && locale.getCountry().equals(mDefaultSwCountry);
                }
                if (!simCountryExists) {
                    simCountryExists = locale.getCountry().equals(mDefaultSimCountry);
                }
            }
            // The fallback is applied only once. Its result can still match nothing, as in RESOLVE
            // when en_US is absent; in that case begin stays 0 and the divider ends up at the top.
            if (!isDefaultAvailable) { //if no default found, do resolve with state
                changeStateWhenNoDefaultLocale(swCountryExists, simCountryExists);
            }

            //Rebuild language list to have default languages first
            LocaleInfo defLocale;
            List<LocaleInfo> list;
            int begin = 0;
            int pos = languageList.size() - 1;
            li = null;
            // A default found at pos is moved to index begin, which shifts the previous entry into
            // pos, so pos is not lowered. For example, [A,B,C,D] with B and D as defaults becomes
            // [D,A,B,C], then [D,B,A,C], and ends with begin 2. Defaults therefore end up in
            // reverse of their framework order.
            while (pos >= begin) {
                defLocale = (LocaleInfo)languageList.get(pos);
                locale = defLocale.getLocale();
                list = languageList;
                if (isDefaultLocale(locale)) {
                    list.remove(defLocale);
                    list.add(begin, defLocale);
                    begin += 1;
                    continue;
                } else {
                    pos--;
                    // Scanning from the end, this keeps the last non-default entry that equals the
                    // current system locale.
                    if (li == null) {    //default not defined or not a selectable locale so use
                                    // system
                        if (Locale.getDefault().equals(locale)) {
                            li = defLocale; //This will hold position of system locale to be moved
                                            // to end of defaults
                        }
                    }
                }
            }

            // Mode 4 matches by country only, so several languages can qualify; the exact
            // customized language and country pair among them is put at index 0.
            if (begin != 0 && mState == 4) { // EXTERNAL_DEFINED
                Locale defCustomizedLocale = new Locale(mCustomizedLanguage,
                        mCustomizedCountry);
                for (int i = 0; i < begin; i++) {
                    defLocale = (LocaleInfo)languageList.get(i);
                    if (defCustomizedLocale.equals(defLocale.getLocale())) {
                        languageList.remove(defLocale);
                        languageList.add(0, defLocale); //add customized as very first
                        break;
                    }
                }
            }
            // The divider is inserted right after the defaults; its null locale is what makes it a
            // disabled divider row.
            languageList.add(begin, new LocaleInfo(null, null)); //void line

            // The system-locale entry lies after the divider. Removing it does not shift the
            // divider, and inserting it at begin places it just above the divider as the last
            // entry of the top group.
            if (li != null) { //Take out last default custom and add it in the separator
                languageList.remove(li);
                languageList.add(begin, li);
            }
            return languageList;
        }

        /**
         * Chooses a mode known to match when the first pass saw such a locale: SIM_BASED when the
         * SIM country exists, SW_DEFAULT when the exact product locale exists, otherwise RESOLVE.
         * SIM_BASED can only fall back to SW_DEFAULT or RESOLVE, and SW_DEFAULT always falls back
         * to RESOLVE.
         */
        private void changeStateWhenNoDefaultLocale(boolean swCountryExists,
                boolean simCountryExists) {
            switch (mState) {
                case 0: // SIM_BASED
                    if (swCountryExists) {
                        mState = 1; // SW_DEFAULT;
                    } else {
                        mState = 2; // RESOLVE;
                    }
                    break;

                case 4: // EXTERNAL_DEFINED
                case 3: // EXTERNAL_DEFINED_SINGLE
                    if (simCountryExists) {
                        mState = 0; // SIM_BASED;
                    } else if (swCountryExists) {
                        mState = 1; // SW_DEFAULT;
                    } else {
                        mState = 2; // RESOLVE;
                    }
                    break;

                case 1: // SW_DEFAULT
                    //If no matching, go to look most matching default
                    mState = 2; // RESOLVE
                    break;
                default:
                    Log.e("LocaleAdapter.Builder", "Error, wrong state. Defaulting to resolve default locale");
                    mState = 2; // RESOLVE
                    break;
            }
        }

        private boolean isDefaultLocale(final Locale locale) {
            boolean isDefaultLocale = false;
            // A null locale, such as the divider's, is never a default.
            if (locale != null) {
                switch (mState) {
                    case 0: // SIM_BASED
                        isDefaultLocale = locale.getCountry().equals(mDefaultSimCountry);
                        break;
                    case 1: // SW_DEFAULT
                        isDefaultLocale = locale.getCountry().equals(mDefaultSwCountry)
                            && locale.getLanguage().equals(mDefaultSwLanguage);
                        break;
                    case 2: // RESOLVE
                        // RESOLVE accepts only the exact en_US locale.
                        isDefaultLocale = locale.equals(Locale.US);
                        break;
                    case 3: // EXTERNAL_DEFINED_SINGLE
                        isDefaultLocale = locale.getCountry().equals(mCustomizedCountry)
                        && locale.getLanguage().equals(mCustomizedLanguage);
                        break;
                    case 4: // EXTERNAL_DEFINED
                        // Unlike mode 3, any language with the customized country counts.
                        isDefaultLocale = locale.getCountry().equals(mCustomizedCountry);
                        break;
                    default:
                        Log.e("LocaleAdapter.Builder", "Error, unsupported state.");
                        break;
                }
            }
            return isDefaultLocale;
        }
    }
}
