/*
 * Persists the account's phone, password, token and user id, plus a signed-in flag, through the
 * shared SPUtils instance, using each enum constant's name as the key. Every getter returns the
 * saved value, or "" (false for the flag) when nothing has been stored yet.
 */
package com.dorrano.mingji;

import com.example.baselibary.utils.SPUtils;

public class AccountManager {

    /**
     * Keys come from name(), so renaming any constant here changes its stored key, and values
     * saved earlier are no longer found.
     */
    private enum SignTag{
        SIGN_TAG
    }

    private enum UserTag{
        USET_TOKEN,USER_ID
    }

    private enum AccountTag{
         ACCOUNT_PHONE,ACCOUNT_PWD
    }

    public static void savaPhone (String phonenumber){
        SPUtils.getInstance().put(AccountTag.ACCOUNT_PHONE.name(),phonenumber);
    }

    public static  String getPhone(){
        return SPUtils.getInstance().getString(AccountTag.ACCOUNT_PHONE.name(),"");
    }

    public static void savaPwd (String pwd){
        SPUtils.getInstance().put(AccountTag.ACCOUNT_PWD.name(),pwd);
    }

    public static  String getPwd(){
        return SPUtils.getInstance().getString(AccountTag.ACCOUNT_PWD.name(),"");
    }

    public static void savaToken (String token){
        SPUtils.getInstance().put(UserTag.USET_TOKEN.name(),token);
    }

    public static  String getToken(){
        return SPUtils.getInstance().getString(UserTag.USET_TOKEN.name(),"");
    }

    public static void savaId (String userid){
        SPUtils.getInstance().put(UserTag.USER_ID.name(),userid);
    }

    public static  String getId(){
        return SPUtils.getInstance().getString(UserTag.USER_ID.name(),"");
    }

    /**
     * isSignIn reads this same key and reports false until this method is called with true.
     */
    public static void setSignState(boolean signed){
        SPUtils.getInstance().put(SignTag.SIGN_TAG.name(),signed);
    }
    public static boolean isSignIn(){
        return SPUtils.getInstance().getBoolean(SignTag.SIGN_TAG.name(),false);
    }

}
