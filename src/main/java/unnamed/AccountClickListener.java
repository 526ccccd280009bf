/*
 * Handles a click on the account screen according to the action code fixed at construction. Code 0
 * sends a code and code 2 deletes after reading a six-digit code; both show a status message first
 * and then hand a handler holding this listener to runAuthAsync. Code 3 opens account deletion,
 * and code 1 or any code outside 0 to 3 hides the message and shows the connected state.
 */
package unnamed;

import android.view.View;

import com.pritanor.taptap.AccountActivity;

public final class AccountClickListener implements View.OnClickListener {
    public final int action; // 0=envoi du code, 1=connecté, 2=suppression, 3=suppression du compte
    public final AccountActivity activity;
    public final String input;

    public AccountClickListener(AccountActivity activity, String input,int action){
        this.action=action;this.activity=activity;this.input=input;
    }

    @Override public final void onClick(View b){
        final String input=this.input;
        final AccountActivity a=activity;
        switch(action){
            case 0:a.showMessage(Translations.translate("Envoi du code…"),false);
                a.runAuthAsync(new ActionHandler(this,2));break;
            case 1:a.messageView.setVisibility(View.GONE);
                a.showConnected(input);break;
            case 2:
                final String code=AccountActivity.readSixDigitCode(a);
                // A null code ends the click with no message and no request.
                if(code==null)break;
                a.showMessage(Translations.translate("Suppression…"),false);
                a.runAuthAsync(new ActionHolder(this,code,1));break;
            case 3:AccountActivity.showDeleteAccount(a,input);break;
            default:a.messageView.setVisibility(View.GONE);
                a.showConnected(input);
        }
    }
}
