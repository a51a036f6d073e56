/*
 * Holds an empty public class in the app's base package.
 */
package com.elrovex.idt.goprobe;

public class DataBindingTriggerClass { }
