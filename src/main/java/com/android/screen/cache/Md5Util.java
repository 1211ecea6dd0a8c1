/*
 * Turns strings or byte arrays into lowercase hex MD5 digests, which ImageCache uses as cache file
 * names. Every call goes through one MessageDigest created in the static initialiser; digest()
 * resets it after each hash.
 */
package com.android.screen.cache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
	 protected static char hexDigits[]={'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};
	 protected static MessageDigest digest=null;
	 
	 static{
	  try{
	    // If MD5 is unavailable, the error is printed and digest stays null.
	    digest=MessageDigest.getInstance("MD5");
	  }catch(NoSuchAlgorithmException e){
	    System.err.println(Md5Util.class.getName()+"初始化失败，MessageDigest不支持MD5Util。");
	    e.printStackTrace();
	  }
	 }
	 
	 public static String hashString(String message){
	  // getBytes uses the platform default charset, so non-ASCII input hashes according to that
	  // charset.
	  return hashBytes(message.getBytes());
	 }
	 
	 public static String hashBytes(byte[] bytes){
	  digest.update(bytes);
	  return toHexString(digest.digest());   
	 }
	 
	 private static String toHex(byte bytes[],int startIndex,int count){
	  StringBuffer buf=new StringBuffer(count*2);
	  int end=startIndex+count;
	  for(int i=startIndex;i<end;i++){
	    appendHexByte(bytes[i],buf);
	  }
	  return buf.toString();
	 }
	 
	 private static void appendHexByte(byte b,StringBuffer buf){
	  // Masking before the shift keeps the sign bit out: byte 0xA7 is -89, masks to 0xA0 and
	  // shifts to 10, giving 'a'; the low nibble 7 gives '7', so "a7".
	  char high=hexDigits[(b&0xf0)>>4];
	  char low=hexDigits[(b&0xf)];
	  buf.append(high);
	  buf.append(low);
	 }
	 
	 private static String toHexString(byte bytes[]){
	  return toHex(bytes,0,bytes.length);
	 }
}
