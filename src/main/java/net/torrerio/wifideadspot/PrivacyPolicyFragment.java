package net.torrerio.wifideadspot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The privacy policy tab: the policy text. It runs no test, so it has no start button to enable
 * or disable.
 */
public class PrivacyPolicyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView policy = new TextView(getActivity());
        policy.setPadding(32, 32, 32, 32);
        policy.setText(R.string.privacy_policy_text);
        return policy;
    }

    public void enableStartButton() {
    }

    public void disableStartButton() {
    }
}
