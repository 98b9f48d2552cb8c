package com.soltabex.fomc_pune.utility;

import android.util.Patterns;

public class ValidationUtils {

    /** True when the text has the form of an e-mail address, such as "name@example.com". */
    public static boolean validateEmailAddress(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
