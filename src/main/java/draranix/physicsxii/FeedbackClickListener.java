/*
 * Checks the feedback screen's three fields on a click. Only when all are non-empty and the email
 * matches the platform email pattern does it start the activity's background send task; otherwise
 * it shows a toast explaining the problem.
 */
package draranix.physicsxii;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

class FeedbackClickListener implements View.OnClickListener {


    final feedback activity;


    FeedbackClickListener(feedback activity) {
        this.activity = activity;


    }


    @Override
    public void onClick(View v) {


        // Empty means zero length per TextUtils.isEmpty, so a field holding only spaces passes;
        // emptiness is checked before the email format.
        if (!TextUtils.isEmpty(activity.emailField.getText().toString()) && !TextUtils.isEmpty(activity.subjectField.getText().toString()) && !TextUtils.isEmpty(activity.messageField.getText().toString())) {
            if (!Patterns.EMAIL_ADDRESS.matcher(activity.emailField.getText().toString()).matches()) {
                Toast.makeText(activity.getBaseContext(), "Please enter a valid email.", Toast.LENGTH_LONG).show();
            } else {


                String url = "https://docs.google.com/forms/d/e/YOUR_FORM_ID/formResponse";

                // The task reads its arguments in this exact order: URL, email, subject, message.
                // The message gets a fixed app prefix, and activity.new is needed because
                // SendFeedbackTask is an inner class.
                activity.new SendFeedbackTask().execute(  new String[]{    url,       activity.emailField.getText().toString(),       activity.subjectField.getText().toString(),    "App-->Physics-XII  " + activity.messageField.getText().toString()  }     );


            }
        } else {
            Toast.makeText(activity.getBaseContext(), "All fields are mandatory.", Toast.LENGTH_LONG).show();
        }

    }


}
