/*
 * Menu screen with one shared detail panel. Tapping About Us, Terms & Conditions or Privacy Policy
 * hides the menu, sets the panel's title and a string resource as its text, then shows the panel
 * and the back button. Back restores the menu and hides the panel. Contact opens an email chooser
 * with a preset recipient, subject and body.
 */
package app.cricket;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenrifen.proappthree.R;

public class MoreFragment extends Fragment {

    /**
     * Menu rows; contactLayout opens an email client instead of the detail panel.
     */
    public LinearLayout aboutUsLayout, termsLayout, privacyLayout, contactLayout;
    /**
     * moreHomeLayout is the menu and moreTextLayout the detail panel; each detail row and the back
     * button leave exactly one of them visible.
     */
    public LinearLayout moreHomeLayout, moreTextLayout;
    public TextView titleText, detailText;
    /**
     * Made visible by the detail rows; back does not hide it again.
     */
    public ImageView backButton;
    public MoreFragment (){}
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstance){
        View view = inflater.inflate(R.layout.fragment_more, parent, false);
        aboutUsLayout = view.findViewById(R.id.aboutUs);
        termsLayout = view.findViewById(R.id.terms_condition);
        privacyLayout = view.findViewById(R.id.privacy_policy);
        contactLayout = view.findViewById(R.id.contactUs);
        moreHomeLayout = view.findViewById(R.id.more_home);
        titleText = view.findViewById(R.id.more_title);
        backButton = view.findViewById(R.id.backMore);
        moreTextLayout = view.findViewById(R.id.moreText);
        detailText = view.findViewById(R.id.txtDetail);
        // Each row sets the title and the detail text of its own page.
        aboutUsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreHomeLayout.setVisibility(View.GONE);
                titleText.setText("About Us");
                // The detail text comes from a string resource, while the title is a literal.
                detailText.setText(R.string.about_us);
                moreTextLayout.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.VISIBLE);
            }
        });

        termsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreHomeLayout.setVisibility(View.GONE);
                titleText.setText("Terms & Conditions");
                detailText.setText(R.string.terms_condition);
                moreTextLayout.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.VISIBLE);
            }
        });

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreHomeLayout.setVisibility(View.GONE);
                titleText.setText("Privacy Policy");
                detailText.setText(R.string.privacy_policy);
                moreTextLayout.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.VISIBLE);
            }
        });

        contactLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with type message/rfc822 limits the chooser to apps that handle
                // email messages.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, "subject");
                email.putExtra(Intent.EXTRA_TEXT, "message");
                email.setType("message/rfc822");
                // Wrapping the intent in a chooser shows the app picker each time instead of a
                // remembered default.
                startActivity(Intent.createChooser(email, "Choose an Email client :"));

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only swaps the panels; titleText and detailText keep the last page's text
                // until another row is tapped.
                moreHomeLayout.setVisibility(View.VISIBLE);
                moreTextLayout.setVisibility(View.GONE);
            }
        });
        return view;
    }
}
