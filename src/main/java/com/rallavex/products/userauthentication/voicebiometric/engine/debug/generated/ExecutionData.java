/*
 * Records the function name, an int outcome and an optional tick count, written as three elements
 * in that order.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.debug.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "execution-data", propOrder = {
    "functionName",
    "executionOutcome",
    "ticks"
})
public class ExecutionData {

    @XmlElement(name = "function-name", required = true)
    protected String functionName;
    // This is a primitive int, so a missing execution-outcome element reads as 0.
    @XmlElement(name = "execution-outcome")
    protected int executionOutcome;
    // The element name defaults to the field name. As a Long, the field stays null when the
    // element is absent and is then omitted on write.
    protected Long ticks;

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String value) {
        this.functionName = value;
    }

    public int getExecutionOutcome() {
        return executionOutcome;
    }

    public void setExecutionOutcome(int value) {
        this.executionOutcome = value;
    }

    public Long getTicks() {
        return ticks;
    }

    public void setTicks(Long value) {
        this.ticks = value;
    }
}
