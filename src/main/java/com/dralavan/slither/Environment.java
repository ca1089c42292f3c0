/*
 * Names three target runtimes; Slither's constructor accepts one of them.
 */
package com.dralavan.slither;

public enum Environment {
  
  ANDROID, DESKTOP, GWT
  
}
