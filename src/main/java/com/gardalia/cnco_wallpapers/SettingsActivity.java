/*
 * Shows a preference screen whose "notifications" switch turns push subscription on or off. The
 * activity puts SettingsFragment in as its whole content, and the fragment inflates
 * R.xml.settings. It then hooks the switch so that each change is passed to
 * OneSignal.setSubscription before the preference stores it.
 */
package com.gardalia.cnco_wallpapers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.onesignal.OneSignal;

/** The "Notifications" switch, which turns push notifications on or off. */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // replace puts the fragment in the window's root content view, so no layout file is
        // needed.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new SettingsFragment())
                .commit();
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.settings, rootKey);
            // The key must exist in R.xml.settings, or findPreference returns null and this call
            // throws.
            findPreference("notifications").setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    // The cast holds only for a two-state preference such as a switch, whose new
                    // value is a Boolean.
                    OneSignal.setSubscription((Boolean) newValue);
                    // Returning true lets the preference save and show the new value; false would
                    // leave the switch where it was.
                    return true;
                }
            });
        }
    }
}
