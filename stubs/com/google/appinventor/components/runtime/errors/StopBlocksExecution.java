// Stand-in for the component runtime's StopBlocksExecution: the blocks stop on purpose.
package com.google.appinventor.components.runtime.errors;

public class StopBlocksExecution extends RuntimeException {}
