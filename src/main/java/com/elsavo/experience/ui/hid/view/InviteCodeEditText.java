package com.elsavo.experience.ui.hid.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

// An AppCompatEditText that watches its own text and keeps it in the invite code format:
// up to 16 upper-case letters or digits in groups of four, separated by hyphens.
public final class InviteCodeEditText extends AppCompatEditText implements TextWatcher {
   // Register this view as its own TextWatcher so that every change of the text is checked.
   public InviteCodeEditText(Context context, AttributeSet attrs) {
      // Java requires the superclass call first, so the null check runs inside its argument.
      super(requireContext(context), attrs);
      this.addTextChangedListener((TextWatcher)this);
   }

   // Throws before the superclass constructor runs when no context is given.
   private static Context requireContext(Context context) {
      if (context == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      return context;
   }

   // This method is called after the text in the edit text view has changed.
   // It takes an Editable object that represents the entire text in the view.
   public void afterTextChanged(Editable editable) {
      if (editable == null) {
         Intrinsics.checkNotNullParameter(editable, "editable");
         throw null;
      } else {
         // The text is valid when it has at most 19 characters, a hyphen at every fifth
         // position and only letters or digits everywhere else.
         boolean flag = editable.length() <= 19;
         int length = editable.length();
         for (int k = 0; k < length; k++) {
            // Positions 4, 9 and 14, counted from 0, must be hyphens, and the k > 0 test never
            // excludes any of them. Lower-case letters pass, so text that is otherwise valid keeps
            // its case. For example, "ABCD-1234" is left as it is.
            flag &= k > 0 && (k + 1) % 5 == 0 ? '-' == editable.charAt(k)
                  : Character.isLetterOrDigit(editable.charAt(k));
         }
         // For example, "abcd1234" fails at position 4 and becomes "ABCD-1234". Letters or digits
         // beyond the sixteenth are dropped.
         if (!flag) {
            // The text is invalid and gets reformatted.
            // Remove this TextWatcher from the edit text view to prevent infinite recursion.
            this.removeTextChangedListener((TextWatcher)this);
            // This is taken before replace, so that the whole old text is replaced.
            int originalLength = editable.length();

            // Create a new character array to store at most 16 letters or digits.
            char[] achar = new char[16];
            int i = 0;

            // Iterate through each character in the original text.
            for (int i1 = 0; i1 < editable.length() && i < 16; i1++) {
               // Get the current character in the original text.
               char c0 = editable.charAt(i1);

               // Store letters and digits in the new array as upper case; skip everything else.
               if (Character.isLetterOrDigit(c0)) {
                  achar[i] = Character.toUpperCase(c0);
                  i++;
               }
            }

            // Initialize a StringBuilder to build the formatted text.
            StringBuilder stringbuilder = new StringBuilder();

            int j;
            for (j = 0; j < 16; j++) {
               // If the character is not a null character, add it to the string builder.
               if (achar[j] != 0) {
                  stringbuilder.append(achar[j]);

                  // Add a hyphen after every fourth character, except after the last one.
                  if (j > 0 && j < 15 && (j + 1) % 4 == 0) {
                     stringbuilder.append('-');
                  }
               }
            }

            // Convert the string builder to a string.
            String s = stringbuilder.toString();
            Intrinsics.checkExpressionValueIsNotNull(s, "formattedText.toString()");

            // Replace the original text in the edit text view with the formatted text.
            editable.replace(0, originalLength, (CharSequence)s);

            // Add this TextWatcher to the edit text view again.
            this.addTextChangedListener((TextWatcher)this);
         }
      }
   }

   // This method is called before the text in the edit text view changes.
   // It takes a CharSequence object that represents the text in the view before the change.
   public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
      if (charsequence == null) {
         Intrinsics.checkNotNullParameter(charsequence, "s");
         throw null;
      }
   }

   // This method is called when the text in the edit text view is changed.
   // It takes a CharSequence object that represents the text in the view.
   public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
      if (charsequence == null) {
         Intrinsics.checkNotNullParameter(charsequence, "s");
         throw null;
      }
   }
}
