/*
 * Three sheet positions; declaration order fixes each constant's ordinal.
 */
package app;

public enum SheetPosition
{
    Hidden, 
    Expanded, 
    PartiallyExpanded;
}
